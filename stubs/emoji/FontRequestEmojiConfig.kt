/*
 * Stand-in for emoji2's FontRequestEmojiCompatConfig (emoji2 is not in this build), as
 * app.util.LayoutUtils returns it: the configuration that loads the emoji font through its
 * metadata loader.
 */
package emoji

class FontRequestEmojiConfig(@JvmField val metadataLoader: FontRequestMetadataLoader)
