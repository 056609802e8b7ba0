package ui.base

import android.content.Intent
import android.content.res.Resources
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.EdgeToEdgeApi28
import androidx.activity.EdgeToEdgeApi30
import androidx.activity.DarkModeDetector
import androidx.activity.SystemBarStyle
import androidx.activity.EdgeToEdgeApi29
import androidx.activity.EdgeToEdgeApi26
import androidx.activity.EdgeToEdge
import androidx.activity.EdgeToEdgeBase
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.gyf.immersionbar.ImmersionBar
import systembar.StatusBarStrategy

abstract class BaseBindingActivity<VB : ViewBinding> : AppCompatActivity() {

    /** The screen's binding, typed; getBinding() hands it out untyped. */
    @get:JvmName("typedBinding")
    lateinit var binding: VB
        private set

    /** The typed binding under the short name two screens use. */
    val vb: VB
        get() = binding

    open fun onExtrasReceived(extras: Bundle?) {
        // Por defecto no hace nada
    }

    /**
     * Final so subclasses can't reorder setup; they supply the view through createBinding and
     * setupViews instead.
     */
    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // --- Configuración de la barra de estado ---
        val detectDarkMode: (Resources) -> Boolean = DarkModeDetector.INSTANCE
        val lightBarStyle = SystemBarStyle(0, 0, detectDarkMode)
        val darkBarStyle = SystemBarStyle(EdgeToEdge.DEFAULT_LIGHT_SCRIM, EdgeToEdge.DEFAULT_DARK_SCRIM, detectDarkMode)

        val decorView = window.decorView
        val isDarkMode = detectDarkMode.invoke(decorView.resources) as Boolean
        val isEdgeToEdge = detectDarkMode.invoke(decorView.resources) as Boolean

        // Seleccionar estrategia según API
        val strategy: StatusBarStrategy = when {
            // Checks run from the newest API level down, so the first match is the highest
            // strategy the device supports; anything below O gets EdgeToEdgeBase.
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.R -> EdgeToEdgeApi30()
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q -> EdgeToEdgeApi29()
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.P -> EdgeToEdgeApi28()
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.O -> EdgeToEdgeApi26()
            else -> EdgeToEdgeBase()
        }

        // Window styling is applied before setContentView, and ImmersionBar runs after it, so its
        // settings come last.
        strategy.applyStyles(lightBarStyle, darkBarStyle, window, decorView, isDarkMode, isEdgeToEdge)
        strategy.configureWindow(window)

        // binding is assigned before onExtrasReceived and setupViews, so both may call getBinding;
        // calling it before this throws because the property is lateinit.
        @Suppress("UNCHECKED_CAST")
        binding = createBinding() as VB
        setContentView(binding.root)
        
        // Posición de la barra de estado (iconos negros)
        ImmersionBar.with(this)
            .statusBarDarkFont(true) // Iconos negros
            .fullScreen(false)       // Sin fullscreen forzado
            .keyboardEnable(true)    // Soporte para el teclado
            .init()

        // extras is null when the intent carried none.
        onExtrasReceived(intent.extras)
        setupViews()
    }

    abstract fun createBinding(): ViewBinding

    abstract fun setupViews()
    
    fun toBack(view: View){
        setResult(17)
        finish()
    }

    fun getBinding(): ViewBinding = binding

    /**
     * Any exception from startActivity, such as no matching activity, is printed and not rethrown,
     * so the caller gets no signal.
     */
    fun startActivityWithExtras(bundle: Bundle?, activityClass: Class<*>) {
        try {
            if (bundle != null) {
                val intent = Intent(this, activityClass)
                intent.putExtras(bundle)
                startActivity(intent)
            } else {
                startActivity(Intent(this, activityClass))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
