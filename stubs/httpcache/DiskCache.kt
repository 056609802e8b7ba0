// drake Net's ForceCache under the name the app's start code uses (a renamed copy of that stand-in).
package httpcache

typealias DiskCache = com.drake.net.cache.ForceCache
