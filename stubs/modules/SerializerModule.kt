// kotlinx.serialization's SerializersModule (served) under the name app.util.LayoutUtils uses.
package modules

typealias SerializerModule = kotlinx.serialization.modules.SerializersModule
