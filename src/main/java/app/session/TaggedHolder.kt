/*
 * Wraps one object in [payload] and uses [kind] to pick which of many interface roles the holder
 * plays, so each method casts [payload] to the type its role expects and fails at that cast if the
 * holder was built for another kind. The secondary constructors fix the pairing: a consent map for
 * kind 10, app meta-data for 9, an insets controller for 27, a weak binding listener for 3, a
 * settings url for 17, an edit-text helper for 25, a crash task for 19 and a content-info builder
 * for 26. The session methods share state through the SessionController's preferences:
 * startSessionIfNeeded and detectForegroundSession set the start-new-session flag, and
 * beginSession, which they call, clears it. The companion builds request headers, report metadata
 * and the cache file names that writeCacheFile and findCachedFile depend on.
 */
package app.session

import android.app.ActivityManager
import android.content.ClipData
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Typeface
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.SystemClock
import android.text.TextUtils
import android.util.Log
import android.view.ContentInfo
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsetsController
import android.widget.EditText
import com.google.firebase.crashlytics.network.HttpGetRequest
import androidx.appcompat.widget.ActionMenuView
import androidx.appcompat.widget.Toolbar
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.profileinstaller.ProfileInstallReceiver
import com.google.firebase.crashlytics.network.HttpResponse
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import com.google.android.material.navigation.NavigationBarView
import app.async.PendingResult
import app.async.PendingResultImpl
import app.async.ResultContinuation
import app.callbacks.HolderCallback
import app.contentinfo.PlatformContentInfo
import app.crash.CrashController
import app.crash.CrashTask
import app.fonts.FontCallback
import app.holders.ViewTaggedHolder
import app.inject.ValueProvider
import app.listeners.HolderListener
import app.logging.CrashLog
import app.menu.MenuCallback
import androidx.appcompat.view.menu.MenuBuilder
import app.profile.DiagnosticsCallback
import app.results.Results
import app.style.Record
import app.style.Snapshot
import app.tasks.AppConfig
import app.tasks.ConsentStatus
import app.tasks.ConsentType
import app.tasks.EventLogger
import app.tasks.LogEventTask
import app.tasks.MeasurementService
import app.tasks.RequestFactory
import app.tasks.SessionController
import app.tasks.SessionPreferences
import app.text.EditTextHelper
import app.viewcompat.ContentInfoBuilder
import app.viewcompat.ContentInfoWrapper
import app.viewcompat.InsetsControllerImpl
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.Serializable
import java.lang.ref.ReferenceQueue
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Arrays
import java.util.EnumMap
import java.util.HashSet
import java.util.concurrent.CopyOnWriteArrayList
import org.json.JSONObject
import com.mapbox.maps.plugin.annotation.generated.OutlineHelper
import com.airbnb.lottie.network.FileExtension

/**
 * Multi-purpose holder: [kind] selects the role, [payload] is the object that role works on.
 */
class TaggedHolder(@JvmField val kind: Int, @JvmField var payload: Any?) : MenuCallback, androidx.databinding.ObservableReference,
   com.google.android.material.floatingactionbutton.ExtendedFabSize, FontCallback, EventLogger, ValueProvider, ResultContinuation,
   DiagnosticsCallback, ContentInfoBuilder, HolderCallback, HolderListener {

   /**
    * Kind 10 starts with an empty consent map, kind 18 keeps the null payload, and every other
    * kind gets an empty HashSet; the primary constructor has already stored null, so only these
    * branches change it.
    */
   constructor(kind: Int) : this(kind, null) {
      when (kind) {
         10 -> this.payload = EnumMap<ConsentType, ConsentStatus>(ConsentType::class.java)
         18 -> {}
         else -> this.payload = HashSet<Any>()
      }
   }

   /**
    * Copies the given map into a fresh EnumMap, so later putConsentStatus calls change this
    * holder's copy and not the caller's map.
    */
   constructor(consents: EnumMap<ConsentType, ConsentStatus>) : this(10, null) {
      val copy = EnumMap<ConsentType, ConsentStatus>(ConsentType::class.java)
      this.payload = copy
      copy.putAll(consents)
   }

   /**
    * Reads the app's manifest meta-data; when the application info has no meta-data bundle,
    * Bundle.EMPTY is stored instead, so isSessionsEnabled works on a non-null Bundle and just
    * reports null for the missing key.
    */
   constructor(context: Context) : this(
      9,
      context.getPackageManager()
         .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA)
         .metaData ?: Bundle.EMPTY
   )

   /**
    * On API 30 (R) and above the payload is an InsetsControllerImpl pointed at the view; on older
    * releases it is a ViewTaggedHolder, both built with the same kind argument.
    */
   constructor(view: View) : this(
      27,
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R)
         InsetsControllerImpl(28, view)
            .apply { targetView = view }
      else
         ViewTaggedHolder(28, view)
   )

   /**
    * The weak listener is given this holder as its observable reference, tying the binding's field
    * id and reference queue to this kind-3 holder.
    */
   constructor(binding: ViewDataBinding?, localFieldId: Int, referenceQueue: ReferenceQueue<*>?) : this(3, null) {
      this.payload = androidx.databinding.WeakListener(binding, localFieldId, this, referenceQueue)
   }

   /**
    * Builds the insets wrapper without a view and hands it the platform controller directly,
    * giving the same kind 27 as the View constructor.
    */
   constructor(controller: WindowInsetsController?) : this(27, null) {
      val impl = InsetsControllerImpl(28, null)
      impl.insetsController = controller
      this.payload = impl
   }

   /**
    * A null url is rejected at once; requestFactory is not stored, and the url kept in payload is
    * read back only in parseSettings' error message.
    */
   constructor(url: String?, requestFactory: RequestFactory?) : this(17, null) {
      if (url == null) {
         throw IllegalArgumentException("url must not be null.")
      }
      this.payload = url
   }

   constructor(editText: EditText) : this(25, EditTextHelper(editText))

   /**
    * The name argument is not kept; only the task is stored, for sendReportsOnCrash to reach its
    * controller.
    */
   constructor(task: CrashTask, name: String?) : this(19, task)

   /**
    * Holds a platform ContentInfo.Builder that setExtras, setFlags, setLinkUri and build all
    * forward to.
    */
   constructor(data: ClipData, flags: Int) : this(
      26,
      ContentInfo.Builder(data, flags)
   )

   override fun get(): Any? = this.payload

   /** The weak listener a kind-3 holder (built from a binding) keeps in [payload]. */
   val listener: Any?
      get() = this.payload

   /**
    * Height, width and layout params all use the collapsed size, and both paddings use the
    * collapsed padding, so the reported shape is square.
    */
   override fun getHeight(): Int = (this.payload as ExtendedFloatingActionButton).getCollapsedSize()

   /**
    * For a consent holder (kind 10) the result is the character 1 followed by one code per
    * ConsentType in enum order, with absent entries written as the UNSET code; e.g. with three
    * types where only the second is set, the output is 1, the UNSET code, that status's code, then
    * the UNSET code again.
    */
   override fun toString(): String {
      if (this.kind != 10) {
         return super.toString()
      } else {
         val builder = StringBuilder("1")

         for (type in ConsentType.values()) {
            var status = (this.payload as EnumMap<*, *>)[type] as ConsentStatus?
            if (status == null) {
               status = ConsentStatus.UNSET
            }

            builder.append(ConsentStatus.code(status))
         }

         return builder.toString()
      }
   }

   override fun addListener(o: Any?) {
      throw ClassCastException()
   }

   /**
    * Only status codes 200 to 203 count as success; any other code, or a body that fails to parse
    * as JSON, yields null, and a parse failure is logged together with the url held in payload and
    * the raw body.
    */
   fun parseSettings(response: HttpResponse): JSONObject? {
      val log = CrashLog.shared
      log.canLog(Log.VERBOSE)
      val code = response.code
      var settings: JSONObject? = null
      if (code != 200 && code != 201 && code != 202 && code != 203) {
         log.canLog(Log.ERROR)
      } else {
         val body = response.body as String?
         try {
            settings = JSONObject(body)
         } catch (e: Exception) {
            log.error("Failed to parse settings JSON from " + (this.payload as String?), e)
            log.error("Settings response " + body, null)
         }
      }
      return settings
   }

   /**
    * Whatever the code, it is forwarded to the ProfileInstallReceiver held in payload through
    * setResultCode.
    */
   override fun onResult(resultCode: Int, resultData: Serializable?) {
      if (resultCode == 6 || resultCode == 7 || resultCode == 8) {
         @Suppress("UNUSED_VARIABLE")
         val error = resultData as Throwable?
      }
      (this.payload as ProfileInstallReceiver).setResultCode(resultCode)
   }

   fun isDataCollectionEnabled(): Boolean {
      val config = this.payload as AppConfig
      if (TextUtils.isEmpty(config.appId)) {
         val log = config.logger
         AppConfig.checkInitialized(log)
         if (log.isLoggable(Log.DEBUG)) {
            return true
         }
      }

      return false
   }

   /**
    * Overwrites any existing status for the type; the payload must be the EnumMap set up by a
    * kind-10 constructor.
    */
   fun putConsentStatus(consentType: ConsentType, status: ConsentStatus) {
      @Suppress("UNCHECKED_CAST")
      (this.payload as EnumMap<ConsentType, ConsentStatus>)[consentType] = status
   }

   override fun removeListener(o: Any) {
      throw ClassCastException()
   }

   override fun getPaddingStart(): Int = (this.payload as ExtendedFloatingActionButton).getCollapsedPadding()

   /**
    * The collapsing-text layout is recalculated only when setCollapsedTypeface returns true.
    */
   override fun onFontLoaded(typeface: Typeface?) {
      val helper = this.payload as com.google.android.material.internal.CollapsingText
      if (helper.setCollapsedTypeface(typeface)) {
         helper.recalculate(false)
      }
   }

   /**
    * Must run on the worker thread after initialization, as the two verify calls check before any
    * preference is touched.
    */
   fun startSessionIfNeeded(eventTimeMillis: Long) {
      val controller = this.payload as SessionController
      controller.verifyWorkerThread()
      controller.verifyInitialized()
      // An expired session marks a new session as needed and resets the owner's session store
      // before the activity time is moved to eventTimeMillis.
      if (controller.preferences().isSessionExpired(eventTimeMillis)) {
         controller.preferences().startNewSession.set(true)
         (controller.owner as AppConfig).sessionStore().reset()
      }

      controller.preferences().lastActivityTime.set(eventTimeMillis)
      // The flag may also still be set by detectForegroundSession when the app was not in the
      // foreground, so the next event starts the session here.
      if (controller.preferences().startNewSession.get()) {
         this.beginSession(eventTimeMillis)
      }
   }

   /**
    * Builds the platform ContentInfo and wraps it twice so callers receive the ContentInfoWrapper
    * type rather than the platform class.
    */
   override fun build(): ContentInfoWrapper =
      ContentInfoWrapper(PlatformContentInfo((this.payload as ContentInfo.Builder).build()))

   /**
    * Maps stored integer codes to a status: 30 gives INITIALIZATION, 0 and -20 both give API, -10
    * gives MANIFEST, -30 gives TCF, and any other value, such as 5, falls back to UNSET.
    */
   fun putConsentFromCode(consentType: ConsentType, code: Int) {
      val status = when (code) {
         30 -> ConsentStatus.INITIALIZATION
         0 -> ConsentStatus.API
         -10 -> ConsentStatus.MANIFEST
         -20 -> ConsentStatus.API
         -30 -> ConsentStatus.TCF
         else -> ConsentStatus.UNSET
      }
      @Suppress("UNCHECKED_CAST")
      (this.payload as EnumMap<ConsentType, ConsentStatus>)[consentType] = status
   }

   /**
    * When the session has expired at the current wall-clock time it marks a new session as needed,
    * but starts it at once only if this process is at foreground importance; otherwise the flag
    * waits for the next startSessionIfNeeded.
    */
   fun detectForegroundSession() {
      val controller = this.payload as SessionController
      controller.verifyWorkerThread()
      val preferences: SessionPreferences = controller.preferences()
      if (preferences.isSessionExpired(System.currentTimeMillis())) {
         controller.preferences().startNewSession.set(true)
         val info = ActivityManager.RunningAppProcessInfo()
         // getMyMemoryState fills the passed RunningAppProcessInfo with this process's state,
         // including the importance checked next.
         ActivityManager.getMyMemoryState(info)
         if (info.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
            controller.logger().verbose.log("Detected application was in foreground")
            this.beginSession(System.currentTimeMillis())
         }
      }
   }

   override fun setExtras(extras: Bundle?) {
      (this.payload as ContentInfo.Builder).setExtras(extras)
   }

   /**
    * A null settings object gives an already completed result after a warning; otherwise
    * Results.whenAll combines submitting pending events with sending reports on the controller's
    * worker executor.
    */
   override fun sendReportsOnCrash(settings: Any?): PendingResult {
      val result: PendingResultImpl
      if (settings as Snapshot? == null) {
         Log.w(
            "FirebaseCrashlytics",
            "Received null app settings, cannot send reports at crash time.",
            null
         )
         result = Results.completed(null)
      } else {
         val controller: CrashController = (this.payload as CrashTask).controller
         result = Results.whenAll(
            Arrays.asList<PendingResult>(
               CrashController.submitPendingEvents(controller),
               controller.reportingCoordinator.sendReports(null, controller.worker.executor)
            )
         )
      }
      return result
   }

   override fun setFlags(flags: Int) {
      (this.payload as ContentInfo.Builder).setFlags(flags)
   }

   override fun getWidth(): Int = (this.payload as ExtendedFloatingActionButton).getCollapsedSize()

   /**
    * A plain file sitting at the cache directory's name is deleted first so that mkdirs can create
    * the directory under the context's cache dir.
    */
   fun getNetworkCacheDir(): File {
      val drawable = this.payload as com.airbnb.lottie.NetworkCacheProvider
      val cacheDir = File((drawable.context as Context).cacheDir, "lottie_network_cache")
      if (cacheDir.isFile) cacheDir.delete()
      if (!cacheDir.exists()) cacheDir.mkdirs()
      return cacheDir
   }

   /**
    * Without an appId the event is dropped, and an error is logged only when the service has an
    * AppConfig; with an appId a LogEventTask carrying this holder is posted to the service's
    * scheduler.
    */
   override fun onEvent(appId: String?, name: String?, params: Bundle?) {
      val empty = TextUtils.isEmpty(appId)
      val service = this.payload as MeasurementService
      if (empty) {
         val config = service.appConfig
         if (config != null) {
            val log = config.logger
            AppConfig.checkInitialized(log)
            log.error.log(name, "AppId not known when logging event")
         }
      } else {
         service.scheduler().post(LogEventTask(this, appId, name, params))
      }
   }

   /**
    * Kind 1 forwards to the view's callback if one is set; kind 2 notifies providers only when the
    * presenter is absent or its isOverflowMenuShowing() is false.
    */
   override fun onMenuModeChange(menu: MenuBuilder?) {
      when (this.kind) {
         1 -> {
            val callback = (this.payload as ActionMenuView).menuBuilderCallback
            callback?.onMenuModeChange(menu)
         }
         2 -> {
            val toolbar = this.payload as Toolbar
            val presenter = toolbar.menuView.presenter
            if (presenter == null || !presenter.isOverflowMenuShowing()) {
               @Suppress("UNCHECKED_CAST")
               val providers = toolbar.menuHostHelper.menuProviders as CopyOnWriteArrayList<androidx.fragment.app.MenuProviderEntry>
               // Iterating a CopyOnWriteArrayList walks a snapshot, so a provider that adds or
               // removes providers inside onPrepareMenu does not disturb this loop.
               for (provider in providers) {
                  provider.provider.onPrepareMenu(menu)
               }
            }
         }
         else -> {}
      }
   }

   /**
    * Runs on the worker thread; a disabled AppConfig returns before anything is written, leaving
    * startNewSession as it was so a later call can still start the session.
    */
   fun beginSession(timestamp: Long) {
      val controller = this.payload as SessionController
      controller.verifyWorkerThread()
      val config = controller.owner as AppConfig
      if (!config.isEnabled()) return
      controller.preferences().lastActivityTime.set(timestamp)
      val monotime = SystemClock.elapsedRealtime()
      controller.logger().verbose.log(monotime, "Session started, time")
      // The session id is the timestamp in whole seconds, e.g. 12345678 ms gives 12345; it becomes
      // the _sid user property, is saved in preferences and is carried by the _s event.
      val sessionId = timestamp / 1000L
      controller.events().setUserProperty(timestamp, sessionId, "auto", "_sid")
      controller.preferences().sessionId.set(sessionId)
      // Clearing the flag after storing the id stops startSessionIfNeeded from starting a second
      // session on the next event.
      controller.preferences().startNewSession.set(false)
      val bundle = Bundle().apply { putLong("_sid", sessionId) }
      controller.events().logEvent(timestamp, bundle, "auto", "_s")
      val ffr = controller.preferences().referrer.get()
      // The _ssr event is logged only when a referrer string has been saved in preferences.
      if (!TextUtils.isEmpty(ffr)) {
         val bundle2 = Bundle().apply { putString("_ffr", ffr) }
         controller.events().logEvent(timestamp, bundle2, "auto", "_ssr")
      }
   }

   /**
    * Writes to the temporary-extension name from cacheFileName with incompleteFile true, so
    * findCachedFile, which looks only at final names, does not return this file; use closes both
    * the input stream and the output file even when a read or write throws.
    */
   @Throws(IOException::class)
   fun writeCacheFile(
      fileName: String,
      stream: InputStream,
      extension: FileExtension
   ): File {
      val file = File(getNetworkCacheDir(), cacheFileName(fileName, extension, true))
      stream.use { input ->
         FileOutputStream(file).use { output ->
            val buffer = ByteArray(1024)
            // Copies in 1024-byte chunks until read returns -1 at end of stream.
            while (true) {
               val read = input.read(buffer)
               if (read == -1) break
               output.write(buffer, 0, read)
            }
            output.flush()
         }
      }
      return file
   }

   override fun getPaddingEnd(): Int = (this.payload as ExtendedFloatingActionButton).getCollapsedPadding()

   /**
    * Returns null when the meta-data has no entry, so callers can tell an absent setting from an
    * explicit false.
    */
   fun isSessionsEnabled(): Boolean? {
      val data = this.payload as Bundle
      return if (data.containsKey("firebase_sessions_enabled"))
         data.getBoolean("firebase_sessions_enabled") else null
   }

   /**
    * Checks finished files in the order JSON, ZIP, GZIP and returns the first that exists, or null
    * when none does.
    */
   fun findCachedFile(fileName: String): File? {
      val jsonCache = File(getNetworkCacheDir(), cacheFileName(fileName, FileExtension.JSON, false))
      if (jsonCache.exists()) {
         return jsonCache
      }
      val zipCache = File(getNetworkCacheDir(), cacheFileName(fileName, FileExtension.ZIP, false))
      if (zipCache.exists()) {
         return zipCache
      }
      val gzipCache = File(getNetworkCacheDir(), cacheFileName(fileName, FileExtension.GZIP, false))
      return if (gzipCache.exists()) gzipCache else null
   }

   override fun setLifecycleOwner(owner: LifecycleOwner?) {
   }

   override fun getLayoutParams(): ViewGroup.LayoutParams {
      val fab = this.payload as ExtendedFloatingActionButton
      return ViewGroup.LayoutParams(
         fab.getCollapsedSize(),
         fab.getCollapsedSize()
      )
   }

   override fun setLinkUri(uri: Uri?) {
      (this.payload as ContentInfo.Builder).setLinkUri(uri)
   }

   /**
    * Only kind 1 can report a handled item: it walks the menu providers of the Toolbar held by the
    * click listener and returns true at the first provider that handles the item; the other kinds
    * check the payload type and return false.
    */
   override fun onMenuItemSelected(menu: MenuBuilder?, item: MenuItem?): Boolean {
      when (this.kind) {
         1 -> {
            val presenter = (this.payload as ActionMenuView).menuItemClickListener
            if (presenter != null) {
               // The click listener must be a ViewTaggedHolder wrapping a Toolbar, otherwise these
               // casts fail.
               val iterator = (((presenter as ViewTaggedHolder).payload as Toolbar).menuHostHelper.menuProviders as CopyOnWriteArrayList<*>)
                  .iterator()
               while (iterator.hasNext()) {
                  if ((iterator.next() as androidx.fragment.app.MenuProviderEntry).provider.onMenuItemSelected(item)) {
                     return true
                  }
               }
            }
            return false
         }
         2 -> {
            this.payload as Toolbar
            return false
         }
         else -> {
            this.payload as NavigationBarView
            return false
         }
      }
   }

   private fun ignoreMenu(menu: MenuBuilder?) {
   }

   companion object {
      @JvmStatic
      fun addRequestHeaders(request: HttpGetRequest, appData: Record) {
         putHeader(request, "X-CRASHLYTICS-GOOGLE-APP-ID", appData.label)
         putHeader(request, "X-CRASHLYTICS-API-CLIENT-TYPE", "android")
         putHeader(request, "X-CRASHLYTICS-API-CLIENT-VERSION", "19.2.1")
         putHeader(request, "Accept", "application/json")
         putHeader(request, "X-CRASHLYTICS-DEVICE-MODEL", appData.description)
         putHeader(request, "X-CRASHLYTICS-OS-BUILD-VERSION", appData.url)
         putHeader(request, "X-CRASHLYTICS-OS-DISPLAY-VERSION", appData.iconName)
         putHeader(
            request,
            "X-CRASHLYTICS-INSTALLATION-ID",
            appData.style.current().id
         )
      }

      @JvmStatic
      fun putHeader(request: HttpGetRequest, key: String, value: String?) {
         // A null value leaves the request untouched; a header already stored under the same key
         // is overwritten.
         if (value != null) {
            @Suppress("UNCHECKED_CAST")
            (request.headers as HashMap<String, String>)[key] = value
         }
      }

      @JvmStatic
      fun createReportMetadata(appData: Record): HashMap<String, String> {
         val metadata = HashMap<String, String>()
         metadata["build_version"] = appData.summary
         metadata["display_version"] = appData.hint
         metadata["source"] = Integer.toString(appData.priority)
         val instanceId = appData.tag
         if (!TextUtils.isEmpty(instanceId)) {
            metadata["instance"] = instanceId
         }
         return metadata
      }

      @JvmStatic
      fun cacheFileName(fileName: String, extension: FileExtension, incompleteFile: Boolean): String {
         val extensionStr = if (incompleteFile) extension.tempExtension() else extension.extension
         // Strips every run of non-word characters; a name still longer than 242 minus the
         // extension length is replaced by its MD5 hex digest, e.g. with a 5-character extension,
         // names up to 237 characters are kept unchanged.
         val validChars = fileName.replace(Regex("\\W+"), "")
         val maxLength = 242 - extensionStr.length
         val hashedName = if (validChars.length > maxLength) {
            try {
               val md = MessageDigest.getInstance("MD5")
               val digest = md.digest(validChars.toByteArray())
               val hex = StringBuilder()
               for (byte in digest) {
                  // %02x keeps leading zeros and formats negative bytes as unsigned, so each byte
                  // gives exactly two hex digits.
                  hex.append(String.format("%02x", byte))
               }
               hex.toString()
            } catch (e: NoSuchAlgorithmException) {
               // If MD5 is unavailable the cleaned name is cut to maxLength instead.
               validChars.substring(0, maxLength)
            }
         } else {
            validChars
         }
         // Every cache name shares the lottie_cache_ prefix, followed by the kept or hashed name
         // and the chosen extension.
         return OutlineHelper.concat("lottie_cache_", hashedName, extensionStr)
      }
   }
}
