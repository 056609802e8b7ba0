/*
 * Stand-in for the source type app.util.CommonUtils's two abstract factories return (the
 * shrinker merged a library's factory there; nothing reads it): a source of content.
 */
package content

interface ContentSource
