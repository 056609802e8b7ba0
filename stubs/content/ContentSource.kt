/*
 * Stand-in for the source type app.util.CommonUtils's two abstract factories return (nothing reads
 * it): a source of content.
 */
package content

interface ContentSource
