package item

/** A list model that binds its own row: BRV's ItemBind, under the names the beans use. */
typealias ItemBind = com.drake.brv.item.ItemBind

typealias BindableItem = com.drake.brv.item.ItemBind
