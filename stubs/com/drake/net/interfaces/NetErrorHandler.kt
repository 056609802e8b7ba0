// Stand-in for drake Net (com.drake.net, not served): what is done with a failed request;
// DEFAULT only prints it. The app sets its own in NetConfig.errorHandler.
package com.drake.net.interfaces

interface NetErrorHandler {
    fun onError(e: Throwable)

    companion object DEFAULT : NetErrorHandler {
        override fun onError(e: Throwable) {
            e.printStackTrace()
        }
    }
}
