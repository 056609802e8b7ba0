// androidx core's FontRequest (served) under the name app.util.LayoutUtils uses.
package fonts

typealias FontQuery = androidx.core.provider.FontRequest
