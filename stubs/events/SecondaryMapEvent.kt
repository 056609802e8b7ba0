/*
 * Stand-in for the request a GET request's setup block is handed (R8-merged under this name; the
 * app's drake Net calls name it so), as MapCallback case 3 takes it, a case the app never runs.
 */
package events

class SecondaryMapEvent
