// drake Net's BodyRequest (the request block of a Post; see stubs/com/drake/net) under its own name,
// in the package MapCallback imports it from.
package events

typealias BodyRequest = com.drake.net.request.BodyRequest
