/*
 * Groups static helpers around location permissions and app setup data. checkLocationPermission
 * checks fine and coarse location together: if both are granted, the callback gets true at once;
 * otherwise a stored deniedLocation flag picks between a permission popup and a fresh request
 * handled by a LocationPermissionCallback wrapping the callback. readManifest walks a compiled
 * AndroidManifest.xml into a ManifestInfo. The rest covers AES encryption to Base64, a preferences
 * DataStore delegate and removal of a tagged permission fragment, while subclasses supply
 * onCameraMove.
 */
package app.util

import android.Manifest
import android.app.Activity
import android.content.Context
import android.os.Build
import androidx.datastore.core.DataStore
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore
import com.petterp.floatingx.imp.system.OverlayPermissionCallback
import app.ui.PopupHelper
import camera.MapCamera
import com.brivono.mapgo.LocationTaskLambda
import com.brivono.mapgo.DeferredAction
import com.brivono.mapgo.pop.PopGps
import com.brivono.mapgo.pop.PopMockLocationTips
import com.brivono.mapgo.ui.mine.MineValueSupplier
import java.io.IOException
import java.util.Base64
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec
import kotlin.properties.ReadOnlyProperty
import manifest.ManifestInfo
import manifestentry.ActivityEntry
import manifestentry.ApplicationEntry
import manifestentry.PermissionEntry
import manifestentry.ReceiverEntry
import manifestentry.ServiceEntry
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException
import permission.request.PermissionRequester
import com.hjq.permissions.permission.PermissionLists
import permissionutil.PermissionUtils

abstract class LocationPermissions {

  abstract fun onCameraMove(cameraPosition: MapCamera, f1: Float, f2: Float)

  companion object {
    @JvmField
    var gpsPopup: PopGps? = null

    @JvmField
    var mockLocationTips: PopMockLocationTips? = null

    // Identity comes first, so two nulls are equal; a null a with a non-null b gives false without
    // calling equals.
    fun equalsSafe(a: Any?, b: Any?): Boolean =
      a === b || (a != null && a.equals(b))

    // AES in ECB mode with PKCS5 padding pads the UTF-8 input up to whole 16-byte blocks before
    // Base64. For example, 5 bytes become 16, which the API 26 encoder turns into 24 characters.
    fun encryptAes(source: String): String {
      return try {
        val secretKey = "YOUR_AES_KEY_16B".toByteArray(charset("utf-8"))
        val secretKeySpec = SecretKeySpec(secretKey, "AES")
        val cipher = Cipher.getInstance("AES/ECB/PKCS5Padding")
        // Mode 1 is Cipher.ENCRYPT_MODE.
        cipher.init(1, secretKeySpec)
        val bytesEncrypted = cipher.doFinal(source.toByteArray(charset("utf-8")))
        // java.util.Base64 needs API 26; older devices use android.util.Base64 with the DEFAULT
        // flag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
          String(Base64.getEncoder().encode(bytesEncrypted))
        } else {
          android.util.Base64.encodeToString(bytesEncrypted, 0)
        }
      } catch (e: Exception) {
        // Any failure prints the trace and yields an empty string.
        e.printStackTrace()
        e.message
        ""
      }
    }

    @JvmStatic
    @Throws(IOException::class, XmlPullParserException::class)
    fun readManifest(context: Context, resId: Int): ManifestInfo {
      // resId is passed as the asset cookie that selects which loaded asset path's
      // AndroidManifest.xml is read; use closes the parser on every exit, including a thrown parse
      // error.
      val parser = context.assets.openXmlResourceParser(resId, "AndroidManifest.xml")
      return parser.use {
        // Every list starts as an empty ArrayList, which the casts below rely on, and packageName
        // stays empty if the manifest tag lacks package.
        val manifestInfo = ManifestInfo().apply {
          packageName = ""
          permissions = ArrayList()
          queries = ArrayList()
          activities = ArrayList()
          services = ArrayList()
          receivers = ArrayList()
        }

        // The do-while handles the current event before the first next(), then stops at
        // END_DOCUMENT; only START_TAG events are read.
        do {
          if (parser.eventType == XmlPullParser.START_TAG) {
            val tag = parser.name
            // Tags are checked in this order: manifest, uses-sdk, the three uses-permission forms,
            // package under queries, application, activity or activity-alias, service, receiver.
            // Any other tag is ignored.
            if (PermissionUtils.textEquals("manifest", tag)) {
              manifestInfo.packageName =
                parser.getAttributeValue(null, "package") ?: ""
            } else if (PermissionUtils.textEquals("uses-sdk", tag)) {
              // minSdkVersion is read, defaulting to 0, but not stored.
              parser.getAttributeIntValue("http://schemas.android.com/apk/res/android", "minSdkVersion", 0)
            } else if (!PermissionUtils.textEquals("uses-permission", tag) && !PermissionUtils.textEquals("uses-permission-sdk-23", tag) && !PermissionUtils.textEquals("uses-permission-sdk-m", tag)) {
              if (PermissionUtils.textEquals("package", tag)) {
                val packageName = parser.getAttributeValue("http://schemas.android.com/apk/res/android", "name") ?: ""
                (manifestInfo.queries as ArrayList<String>).add(packageName)
              } else if (PermissionUtils.textEquals("application", tag)) {
                // Only requestLegacyExternalStorage is kept; the name is read but not stored, and
                // a second application tag would replace this entry.
                val applicationEntry = ApplicationEntry(0)
                parser.getAttributeValue("http://schemas.android.com/apk/res/android", "name")
                applicationEntry.requestLegacyExternalStorage = parser.getAttributeBooleanValue("http://schemas.android.com/apk/res/android", "requestLegacyExternalStorage", false)
                manifestInfo.application = applicationEntry
              } else if (!PermissionUtils.textEquals("activity", tag) && !PermissionUtils.textEquals("activity-alias", tag)) {
                if (PermissionUtils.textEquals("service", tag)) {
                  val serviceEntry = ServiceEntry()
                  serviceEntry.name = ""
                  serviceEntry.name = parser.getAttributeValue("http://schemas.android.com/apk/res/android", "name") ?: ""
                  // Names default to empty, while a missing permission attribute stays null.
                  serviceEntry.permission =
                    parser.getAttributeValue("http://schemas.android.com/apk/res/android", "permission")
                  (manifestInfo.services as ArrayList<ServiceEntry>).add(serviceEntry)
                } else if (PermissionUtils.textEquals("receiver", tag)) {
                  val receiverEntry = ReceiverEntry()
                  receiverEntry.name = ""
                  receiverEntry.name = parser.getAttributeValue("http://schemas.android.com/apk/res/android", "name") ?: ""
                  receiverEntry.permission =
                    parser.getAttributeValue("http://schemas.android.com/apk/res/android", "permission")
                  (manifestInfo.receivers as ArrayList<ReceiverEntry>).add(receiverEntry)
                }
              } else {
                val activityEntry = ActivityEntry()
                parser.getAttributeValue("http://schemas.android.com/apk/res/android", "name")
                // Only supportsPictureInPicture is stored per activity; the name read above is
                // discarded.
                activityEntry.supportsPictureInPicture = parser.getAttributeBooleanValue("http://schemas.android.com/apk/res/android", "supportsPictureInPicture", false)
                (manifestInfo.activities as ArrayList<ActivityEntry>).add(activityEntry)
              }
            } else {
              val permissionEntry = PermissionEntry()
              permissionEntry.name =
                parser.getAttributeValue("http://schemas.android.com/apk/res/android", "name")
              // An absent maxSdkVersion becomes Int.MAX_VALUE, so the permission counts for every
              // SDK level; absent flags become 0.
              permissionEntry.maxSdkVersion =
                parser.getAttributeIntValue("http://schemas.android.com/apk/res/android", "maxSdkVersion", Int.MAX_VALUE)
              permissionEntry.usesPermissionFlags = parser.getAttributeIntValue("http://schemas.android.com/apk/res/android", "usesPermissionFlags", 0)
              (manifestInfo.permissions as ArrayList<PermissionEntry>).add(permissionEntry)
            }
          }
        } while (parser.next() != XmlPullParser.END_DOCUMENT)
        manifestInfo
      }
    }

    // Returns a property delegate, so it suits a single declaration per name; the library rejects
    // two active DataStore instances on the same file in one process.
    fun createDataStore(
      name: String,
      corruptionHandler: ReplaceFileCorruptionHandler<Preferences>?
    ): ReadOnlyProperty<Context, DataStore<Preferences>> =
      preferencesDataStore(name, corruptionHandler)

    fun checkNotNullOrThrow(value: Any?, message: String) {
      if (value == null) {
        throw NullPointerException(message)
      }
    }

    fun requestLocationPermission(context: Context, callback: (() -> Unit)?) {
      // The nullable callback is wrapped in LocationTaskLambda(context, 4, callback), which
      // becomes the Boolean result callback.
      checkLocationPermission(context, LocationTaskLambda(context, 4, callback))
    }

    // Removes the fragment tagged FxPermissionFragment through the support or the platform
    // fragment manager. commitAllowingStateLoss lets this run after state is saved, and
    // runCatching swallows any error.
    fun removeFragmentPermission(activity: Activity, callback: OverlayPermissionCallback?) {
      runCatching {
        if (activity is androidx.fragment.app.FragmentActivity) {
          val fragment = activity.supportFragmentManager.findFragmentByTag("FxPermissionFragment")
          if (fragment != null) {
            val fragmentManager = activity.supportFragmentManager
            val beginTransaction = fragmentManager.beginTransaction()
            beginTransaction.remove(fragment)
            beginTransaction.commitAllowingStateLoss()
          }
        } else {
          val fragmentManager2 = activity.fragmentManager
          val fragment2 = fragmentManager2.findFragmentByTag("FxPermissionFragment")
          if (fragment2 != null) {
            activity.fragmentManager.beginTransaction().remove(fragment2).commitAllowingStateLoss()
          }
        }
      }
    }

    fun checkLocationPermission(context: Context, callback: (Boolean) -> Any?) {
      val requiredPermissions = ArrayList<String>().also {
        it.add(Manifest.permission.ACCESS_FINE_LOCATION)
        it.add(Manifest.permission.ACCESS_COARSE_LOCATION)
      }
      if (!PermissionUtils.isGrantedAll(context, requiredPermissions)) {
        // A stored deniedLocation flag, false by default, shows a permission popup carrying this
        // message instead of requesting again.
        if (com.blankj.utilcode.util.SPUtils.getInstance("").getBoolean("deniedLocation", false)) {
          PopupHelper.showPermission(context, "Please \"Allow\" location permissions to better use MapGo's services. ", MineValueSupplier(4), DeferredAction(context, 2, callback))
        } else {
          val requester = PermissionRequester(context)
          // Fine location is queued before coarse, and both go in one request.
          requester.moveToEnd(PermissionLists.getAccessFineLocationPermission())
          requester.moveToEnd(PermissionLists.getAccessCoarseLocationPermission())
          requester.requestPermissions(LocationPermissionCallback(callback))
        }
      } else {
        // When both are already granted, the callback runs synchronously with true and no UI
        // appears.
        callback.invoke(true)
      }
    }
  }
}
