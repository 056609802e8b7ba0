/*
 * Stand-in for the request a GET request's setup block is handed in drake Net, as MapCallback case
 * 3 takes it.
 */
package events

class SecondaryMapEvent
