package appstate

/** Whether the app has been set up (MyApp.onCreate sets it first). */
object AppState {
    @JvmStatic
    var enabled = false
}
