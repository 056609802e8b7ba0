// Stand-in name: drake Net's body request (the request block of a Post), under the name the app's
// files use (see stubs/com/drake/net).
package events

typealias MapEvent = com.drake.net.request.BodyRequest
