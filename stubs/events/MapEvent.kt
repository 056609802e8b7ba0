// drake Net's body request (the request block of a Post; see stubs/com/drake/net) under the name
// MapCallback uses.
package events

typealias MapEvent = com.drake.net.request.BodyRequest
