// drake Net's ForceCache under the name MyApp sets it as.
package httpcache

typealias DiskCache = com.drake.net.cache.ForceCache
