package ui.base

import android.content.Intent
import android.content.res.Resources
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.u445_2
import androidx.activity.u495_2
import androidx.activity.u4c4_2
import androidx.activity.u513_2
import androidx.activity.u678_2
import androidx.activity.u6aa_2
import androidx.activity.u6ab_2
import androidx.activity.u6c6_2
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
        val detectDarkMode: (Resources) -> Boolean = u4c4_2.INSTANCE
        val lightBarStyle = u513_2(0, 0, detectDarkMode)
        val darkBarStyle = u513_2(u6ab_2.Մ, u6ab_2.Ҍ, detectDarkMode)

        val decorView = window.decorView
        val isDarkMode = detectDarkMode.invoke(decorView.resources) as Boolean
        val isEdgeToEdge = detectDarkMode.invoke(decorView.resources) as Boolean

        // Seleccionar estrategia según API
        val strategy: StatusBarStrategy = when {
            // Checks run from the newest API level down, so the first match is the highest
            // strategy the device supports; anything below O gets u6c6_2.
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.R -> u495_2()
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q -> u678_2()
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.P -> u445_2()
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.O -> u6aa_2()
            else -> u6c6_2()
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
