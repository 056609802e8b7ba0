/*
 * Stand-in for drake BRV (com.drake.brv, not served): a RecyclerView adapter over a list of models.
 * Each model shows the item layout registered for its type (addType), is bound by its own ItemBind
 * and by the adapter's onBind block, and each row hands the clicks on the registered view ids to
 * the onClick block. Only the members the app calls.
 */
package com.drake.brv

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.item.ItemBind
import java.lang.reflect.Modifier
import kotlin.reflect.KClass

open class BindingAdapter : RecyclerView.Adapter<BindingAdapter.BindingViewHolder>() {

    /** The item layout of each model class, given the model and its position. */
    val typePool = mutableMapOf<KClass<*>, Any.(Int) -> Int>()

    /** The item layout of the models that implement each interface. */
    val interfacePool = mutableMapOf<KClass<*>, Any.(Int) -> Int>()

    private var onBind: (BindingViewHolder.() -> Unit)? = null
    private val clickHandlers = LinkedHashMap<Int, BindingViewHolder.(Int) -> Unit>()

    /** The models shown, one row each, kept as given (not copied); setting them redraws every row. */
    var models: List<Any?>? = null
        @SuppressLint("NotifyDataSetChanged")
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /** Models of type [M] show [layout]. */
    inline fun <reified M> addType(@LayoutRes layout: Int) {
        addType<M> { layout }
    }

    /** Models of type [M] show the layout that [block] gives for the model and its position. */
    inline fun <reified M> addType(noinline block: Any.(Int) -> Any?) {
        val layout: Any.(Int) -> Int = { block(this, it) as Int }
        if (Modifier.isInterface(M::class.java.modifiers)) {
            interfacePool[M::class] = layout
        } else {
            typePool[M::class] = layout
        }
    }

    /** Runs on every row that is bound to a model, after the model's own ItemBind. */
    fun onBind(block: BindingViewHolder.() -> Unit) {
        onBind = block
    }

    /** A tap on the view with one of [id] in a row runs [block] with that view's id. */
    fun onClick(@IdRes vararg id: Int, block: BindingViewHolder.(viewId: Int) -> Unit) {
        for (viewId in id) {
            clickHandlers[viewId] = block
        }
    }

    override fun getItemCount(): Int = models?.size ?: 0

    /** The row's view type is the item layout of its model. */
    override fun getItemViewType(position: Int): Int {
        val model = models!![position]!!
        val layout = typePool[model::class]
            ?: interfacePool.entries.firstOrNull { it.key.isInstance(model) }?.value
            ?: throw NoSuchElementException("No item layout for ${model.javaClass.name}: call addType<${model.javaClass.simpleName}>()")
        return layout(model, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        val holder = BindingViewHolder(LayoutInflater.from(parent.context).inflate(viewType, parent, false))
        for ((viewId, block) in clickHandlers) {
            holder.itemView.findViewById<View>(viewId)?.setOnClickListener { block(holder, viewId) }
        }
        return holder
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        holder.bind(models!![position])
    }

    /** A row: its item view and the model it shows. */
    inner class BindingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val context: Context = itemView.context
        private var model: Any? = null

        /** The model this row shows. */
        @Suppress("UNCHECKED_CAST")
        fun <M> getModel(): M = model as M

        internal fun bind(model: Any?) {
            this.model = model
            (model as? ItemBind)?.onBind(this)
            onBind?.invoke(this)
        }
    }
}
