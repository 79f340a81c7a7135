/*
 * Keeps three untyped slots that the constructors fill for unrelated jobs, and each method reads
 * them back with casts that match one constructor's layout. The no-argument constructor sets up
 * per-thread storage: get and set keep the value for the thread whose id equals U.b_2.a in third,
 * and keep values for every other thread in a map held by an AtomicReference in first, with second
 * as the lock. The C1.o_2 constructor fills slots by SDK level for canAuthenticate, and
 * showNotification reads an executor from first, a messaging service from second and payload
 * parameters from third. Calling a method on a holder built by a different constructor makes its
 * casts fail.
 */
package app.alerts

import android.app.ActivityManager
import android.app.KeyguardManager
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Color
import android.hardware.biometrics.BiometricManager
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.SystemClock
import android.text.TextUtils
import android.util.Log
import androidx.core.graphics.drawable.IconCompat
import com.google.firebase.messaging.FirebaseMessagingService
import com.fennono.app.data.Host
import com.fennono.app.tools.DockerContainer
import com.fennono.app.tools.DockerStat
import jsonconfig.appJson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONException
import remote.ProcessInfo
import remote.RemoteCommandException
import remote.ServiceUnit
import shell.execute
import shell.shellQuote
import ssh.CommandResult
import ssh.SshConnections
import java.lang.reflect.Method
import java.net.MalformedURLException
import java.net.URL
import java.security.Signature
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ExecutionException
import java.util.concurrent.ExecutorService
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import java.util.concurrent.atomic.AtomicReference
import javax.crypto.Cipher
import javax.crypto.Mac

/** Holder whose three slots are used differently depending on the constructor that filled them. */
class HostCommands : d0.i_2 {
    /**
     * Its meaning depends on the constructor: the AtomicReference for per-thread storage, a C1.o_2
     * for the biometric checks, the executor for showNotification, the backend name for build, the
     * record for isValid, or the registry for u.
     */
    var first: Any? = null
    /**
     * Its meaning depends on the constructor: the lock object for set, the BiometricManager read
     * by canAuthenticate, the messaging service, the optional byte array for build, the next link
     * for isValid, or the registry key for u.
     */
    var second: Any? = null
    /**
     * Its meaning depends on the constructor: the main thread's value, the fingerprint helper, the
     * payload parameters, the priority for build, the snapshot of record.a, or the entry that u
     * removes.
     */
    var third: Any? = null

    /**
     * Stores the parent holder in first and the class in second, and leaves third null.
     */
    constructor(parent: HostCommands?, type: Class<*>?) {
        first = parent
        second = type
    }

    /**
     * Sets up per-thread storage. first holds an AtomicReference whose starting value is c0.f_2.a,
     * and second is a fresh object that set synchronizes on.
     */
    constructor() {
        first = AtomicReference<Any?>(c0.f_2.a)
        second = Any()
    }

    constructor(argumentRange: L6.e_2, parameterLists: Array<List<*>?>?, method: Method?) {
        first = argumentRange
        second = parameterLists
        third = method
    }

    /**
     * Keeps record.a as it is right now in third. This lets isValid later compare the record's
     * current a against the value seen at construction.
     */
    constructor(record: S0.u_2, next: HostCommands?) {
        first = record
        second = next
        third = record.a
    }

    /**
     * Only first is set. second and third stay null.
     */
    constructor(signature: Signature?) {
        first = signature
    }

    /**
     * Only second is set. first and third stay null.
     */
    constructor(cipher: Cipher?) {
        second = cipher
    }

    /**
     * Only third is set. first and second stay null.
     */
    constructor(mac: Mac?) {
        third = mac
    }

    /**
     * On SDK 29 and above, second gets the value from p.n_2.b, which canAuthenticate reads as a
     * BiometricManager. On 29 and below, third gets a new C1.o_2 for
     * canAuthenticateWithFingerprint. Only SDK 29 fills both; below 29 second stays null, and from
     * 30 third stays null.
     */
    constructor(injector: C1.o_2) {
        first = injector
        val sdk = Build.VERSION.SDK_INT
        val context = injector.a
        second = if (sdk >= 29) p.n_2.b(context) else null
        third = if (sdk <= 29) C1.o_2(context, 0.toByte()) else null
    }

    constructor(source: w4.d_2?, name: String?, code: Int?) {
        first = source
        second = name
        third = code
    }

    /**
     * Leaves all three slots null and ignores the argument.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(marker: Int)

    /**
     * backendName in first and priority in third are required; the byte array in second may be
     * null. Each missing name is appended with a leading space. For example, if both are missing,
     * the message is "Missing required properties: backendName priority".
     */
    fun build(): J4.i_2 {
        var missing = if (first as String? == null) " backendName" else ""
        if (third as G4.d_2? == null) {
            missing = missing + " priority"
        }
        if (missing.isNotEmpty()) {
            throw IllegalStateException("Missing required properties:$missing")
        }
        return J4.i_2(first as String?, second as ByteArray?, third as G4.d_2?)
    }

    /**
     * From SDK 30 it delegates entirely to p.o_2.a with the stored manager. Below 30 it checks in
     * a fixed order: the authenticators value, then keyguard presence, then the branch picked by
     * I6.a_2.l0, then the SDK-specific path. The first check that decides returns its code.
     */
    fun canAuthenticate(authenticators: Int): Int {
        val sdk = Build.VERSION.SDK_INT
        if (sdk >= 30) {
            val manager = second as BiometricManager?
            if (manager == null) {
                Log.e("BiometricManager", "Failure in canAuthenticate(). BiometricManager was null.")
                return 1
            }
            return p.o_2.a(manager, authenticators)
        }
        // Values that I6.a_2.o0 rejects return -2 before any device lookup.
        if (!I6.a_2.o0(authenticators)) {
            return -2
        }
        // Zero authenticators returns 12.
        if (authenticators == 0) {
            return 12
        }
        val injector = first as C1.o_2
        val context = injector.a
        // If p.B_2.a finds no keyguard, this returns 12 whatever authenticators were asked for.
        if (p.B_2.a(context) == null) {
            return 12
        }
        // When I6.a_2.l0 accepts the value, the answer depends only on the keyguard. It returns 0
        // when p.B_2.b holds and 11 otherwise.
        if (I6.a_2.l0(authenticators)) {
            val keyguard = p.B_2.a(context)
            return if (keyguard == null || !p.B_2.b(keyguard)) 11 else 0
        }
        // SDK 29 uses the stored manager's p.n_2.a result and does not pass authenticators on.
        if (sdk == 29) {
            val manager = second as BiometricManager?
            if (manager == null) {
                Log.e("BiometricManager", "Failure in canAuthenticate(). BiometricManager was null.")
                return 1
            }
            return p.n_2.a(manager)
        }
        // Below 28 this goes straight to the fingerprint check. Only SDK 28 runs the extra checks
        // below.
        if (sdk != 28) {
            return canAuthenticateWithFingerprint()
        }
        // p.C_2.a is given the package manager. A null context or package manager counts as a
        // false result and returns 12.
        val hasFingerprint = context != null && context.packageManager != null && p.C_2.a(context.packageManager)
        if (!hasFingerprint) {
            return 12
        }
        val keyguard = p.B_2.a(injector.a)
        // If the keyguard is missing or p.B_2.b fails, the fingerprint result passes through
        // unchanged.
        if (keyguard == null || !p.B_2.b(keyguard)) {
            return canAuthenticateWithFingerprint()
        }
        // With a secure keyguard, any non-zero fingerprint result becomes -1. For example, 11 from
        // the fingerprint check becomes -1 here.
        return if (canAuthenticateWithFingerprint() != 0) -1 else 0
    }

    /**
     * third is non-null only on SDK 29 and below, so on 30 and above this always logs and returns
     * 1. C1.o_2.d is called twice. The first result decides hardware presence (12 if absent or
     * null), the second decides enrollment (11 if none), and 0 means both passed.
     */
    fun canAuthenticateWithFingerprint(): Int {
        val injector = third as C1.o_2?
        if (injector == null) {
            Log.e("BiometricManager", "Failure in canAuthenticate(). FingerprintManager was null.")
            return 1
        }
        val context = injector.a
        val manager = C1.o_2.d(context)
        if (manager == null || !manager.isHardwareDetected) {
            return 12
        }
        val enrolled = C1.o_2.d(context)
        return if (enrolled != null && enrolled.hasEnrolledFingerprints()) 0 else 11
    }

    /**
     * Reads without the lock that set takes. The AtomicReference is read once, so a set running at
     * the same time leaves this call seeing either the map before the swap or the map after it. A
     * missing entry and a stored null both come back as null.
     */
    fun get(): Any? {
        val id = Thread.currentThread().id
        // The main thread keeps its value in a plain slot; other threads use the shared map.
        return if (id == U.b_2.a) {
            third
        } else {
            val map = (first as AtomicReference<*>).get() as c0.e_2
            // A negative index means the map has no entry for this thread id.
            val index = map.a(id)
            if (index >= 0) map.c[index] else null
        }
    }

    /**
     * Returns true once a notification is posted, or right away when the payload opts out of UI.
     * Returns false without building anything when the device is not in restricted input mode and
     * this process reports importance 100. The image download starts first so it can overlap the
     * building of the notification. The method waits for it only at the end, just before notify.
     */
    fun showNotification(): Boolean {
        val params = third as A4.o_2
        // When "gcm.n.noui" is set, nothing is shown, but the method still returns true.
        if (params.W("gcm.n.noui")) {
            return true
        }
        val context: Context = second as FirebaseMessagingService
        // The process-importance check is skipped while the keyguard is in restricted input mode.
        // In that state the notification is always built.
        if (!(context.getSystemService("keyguard") as KeyguardManager).inKeyguardRestrictedInputMode()) {
            val pid = android.os.Process.myPid()
            val processes = (context.getSystemService("activity") as ActivityManager).runningAppProcesses
            if (processes != null) {
                for (info in processes) {
                    // The loop stops at the first entry for this pid. Any importance other than
                    // 100 lets the method go on.
                    if (info.pid == pid) {
                        if (info.importance == 100) {
                            return false
                        }
                        break
                    }
                }
            }
        }
        // An empty or missing URL leaves image null. A malformed URL is only logged, and the
        // notification goes on without a picture.
        val imageUrl = params.c0("gcm.n.image")
        val image: K5.q_2? =
            if (!TextUtils.isEmpty(imageUrl)) {
                try {
                    K5.q_2(URL(imageUrl))
                } catch (e: MalformedURLException) {
                    Log.w("FirebaseMessaging", "Not downloading image, bad URL: $imageUrl")
                    null
                }
            } else {
                null
            }
        if (image != null) {
            // The future goes into image.b and the completion's task into image.c. The task is
            // read again at the end, before the 5-second wait.
            val executor = first as ExecutorService
            val completion = o5.h_2()
            image.b = executor.submit(K5.o_2(1, image, completion))
            image.c = completion.a
        }
        val packageManager = context.packageManager
        val packageName = context.packageName
        // Falls back to Bundle.EMPTY when the app info or its metadata is missing or the package
        // lookup fails. Later getString and getInt calls then give null or their given default
        // instead of failing.
        val metaData: Bundle = run {
            try {
                val info = packageManager.getApplicationInfo(packageName, 128)
                if (info != null && info.metaData != null) {
                    return@run info.metaData
                }
            } catch (e: PackageManager.NameNotFoundException) {
                Log.w("FirebaseMessaging", "Couldn't get own application info: $e")
            }
            Bundle.EMPTY
        }
        // The channel is null when the app targets an SDK below 26 or its own package can't be
        // found. Otherwise the order is: the requested channel if the app created it, then the
        // manifest default if created, then the fallback channel. For example, a payload naming
        // "promo" that was never created, with no manifest entry, ends on
        // "fcm_fallback_notification_channel".
        val channelId: String? = run {
            val requested = params.c0("gcm.n.android_channel_id")
            try {
                if (context.packageManager.getApplicationInfo(context.packageName, 0).targetSdkVersion < 26) {
                    return@run null
                }
            } catch (e: PackageManager.NameNotFoundException) {
                return@run null
            }
            val notificationManager = context.getSystemService(NotificationManager::class.java)
            if (!TextUtils.isEmpty(requested)) {
                if (notificationManager.getNotificationChannel(requested) != null) {
                    return@run requested
                }
                Log.w(
                    "FirebaseMessaging",
                    "Notification Channel requested ($requested) has not been created by the app. Manifest configuration, or default, value will be used.",
                )
            }
            val manifestChannel = metaData.getString("com.google.firebase.messaging.default_notification_channel_id")
            if (!TextUtils.isEmpty(manifestChannel)) {
                if (notificationManager.getNotificationChannel(manifestChannel) != null) {
                    return@run manifestChannel
                }
                Log.w(
                    "FirebaseMessaging",
                    "Notification Channel set in AndroidManifest.xml has not been created by the app. Default value will be used.",
                )
            } else {
                Log.w(
                    "FirebaseMessaging",
                    "Missing Default Notification Channel metadata in AndroidManifest. Default value will be used.",
                )
            }
            // The fallback channel is created only when it is absent, so later calls reuse it. Its
            // label comes from the app's string resource, or "Misc" when that resource doesn't
            // exist.
            if (notificationManager.getNotificationChannel("fcm_fallback_notification_channel") == null) {
                val labelId = context.resources
                    .getIdentifier("fcm_fallback_notification_channel_label", "string", context.packageName)
                val label =
                    if (labelId == 0) {
                        Log.e(
                            "FirebaseMessaging",
                            "String resource \"fcm_fallback_notification_channel_label\" is not found. Using default string channel name.",
                        )
                        "Misc"
                    } else {
                        context.getString(labelId)
                    }
                notificationManager.createNotificationChannel(
                    NotificationChannel("fcm_fallback_notification_channel", label, 3),
                )
            }
            "fcm_fallback_notification_channel"
        }
        val appPackage = context.packageName
        val resources = context.resources
        val appPackageManager = context.packageManager
        val builder = g1.m_2(context, channelId)
        val title = params.b0(resources, appPackage, "gcm.n.title")
        if (!TextUtils.isEmpty(title)) {
            builder.e = g1.m_2.b(title)
        }
        val body = params.b0(resources, appPackage, "gcm.n.body")
        // The body is stored in builder.f and also in the c field of a g1.k_2 style, which
        // builder.e then applies.
        if (!TextUtils.isEmpty(body)) {
            builder.f = g1.m_2.b(body)
            val style = g1.k_2(3)
            style.c = g1.m_2.b(body)
            builder.e(style)
        }
        val iconName = params.c0("gcm.n.icon")
        // Candidates are tried in this order: a drawable with the payload's name, a mipmap with
        // that name, the manifest default icon, the application's own icon, and the platform's
        // sym_def_app_icon. K5.e_2.a must accept each candidate. For example, "bell" with only a
        // mipmap resource resolves to the mipmap id.
        val icon: Int = run {
            if (!TextUtils.isEmpty(iconName)) {
                var namedId = resources.getIdentifier(iconName, "drawable", appPackage)
                if (namedId != 0 && K5.e_2.a(resources, namedId)) {
                    return@run namedId
                }
                namedId = resources.getIdentifier(iconName, "mipmap", appPackage)
                if (namedId != 0 && K5.e_2.a(resources, namedId)) {
                    return@run namedId
                }
                Log.w("FirebaseMessaging", "Icon resource $iconName not found. Notification will use default icon.")
            }
            var fallbackId = metaData.getInt("com.google.firebase.messaging.default_notification_icon", 0)
            if (fallbackId == 0 || !K5.e_2.a(resources, fallbackId)) {
                try {
                    fallbackId = appPackageManager.getApplicationInfo(appPackage, 0).icon
                } catch (e: PackageManager.NameNotFoundException) {
                    Log.w("FirebaseMessaging", "Couldn't get own application info: $e")
                }
            }
            // This last step means the icon is never 0, even when the app icon lookup failed or
            // was rejected.
            if (fallbackId == 0 || !K5.e_2.a(resources, fallbackId)) {
                fallbackId = android.R.drawable.sym_def_app_icon
            }
            fallbackId
        }
        builder.t.icon = icon
        // "gcm.n.sound2" takes precedence, and "gcm.n.sound" is read only when it is empty.
        var sound = params.c0("gcm.n.sound2")
        if (TextUtils.isEmpty(sound)) {
            sound = params.c0("gcm.n.sound")
        }
        val soundUri: Uri? =
            if (TextUtils.isEmpty(sound)) {
                null
            } else if ("default" != sound && resources.getIdentifier(sound, "raw", appPackage) != 0) {
                Uri.parse("android.resource://$appPackage/raw/$sound")
            } else {
                RingtoneManager.getDefaultUri(2)
            }
        if (soundUri != null) {
            val notification = builder.t
            notification.sound = soundUri
            notification.audioStreamType = -1
            notification.audioAttributes = g1.l_2.a(g1.l_2.d(g1.l_2.c(g1.l_2.b(), 4), 5))
        }
        // The intent comes from the click action, or else from "gcm.n.link_android" and then
        // "gcm.n.link" as a VIEW intent with that data, or else from the app's launch intent.
        // Every choice except the launch intent is restricted to this package. A null launch
        // intent leaves the notification without a content intent.
        val clickAction = params.c0("gcm.n.click_action")
        val intent: Intent?
        if (!TextUtils.isEmpty(clickAction)) {
            intent = Intent(clickAction)
            intent.setPackage(appPackage)
            intent.flags = 268435456
        } else {
            var link = params.c0("gcm.n.link_android")
            if (TextUtils.isEmpty(link)) {
                link = params.c0("gcm.n.link")
            }
            val linkUri: Uri? = if (!TextUtils.isEmpty(link)) Uri.parse(link) else null
            if (linkUri != null) {
                intent = Intent("android.intent.action.VIEW")
                intent.setPackage(appPackage)
                intent.data = linkUri
            } else {
                intent = appPackageManager.getLaunchIntentForPackage(appPackage)
                if (intent == null) {
                    Log.w("FirebaseMessaging", "No activity found to launch app")
                }
            }
        }
        // Each PendingIntent below takes the next value of this shared counter as its request
        // code. Intents created one after another therefore never share a request code.
        val requestCodes = K5.e_2.a
        val contentIntent: PendingIntent? =
            if (intent == null) {
                null
            } else {
                intent.addFlags(67108864)
                val source = params.a as Bundle
                val extras = Bundle(source)
                // It iterates the source's keys while removing from the copy, so the removals
                // don't disturb the loop. For example, {"gcm.n.title": "Hi", "orderId": "7"}
                // passes only orderId on to the activity.
                for (key in source.keySet()) {
                    if (key.startsWith("google.c.") || key.startsWith("gcm.n.") || key.startsWith("gcm.notification.")) {
                        extras.remove(key)
                    }
                }
                intent.putExtras(extras)
                if (params.W("google.c.a.e")) {
                    intent.putExtra("gcm.n.analytics_data", params.j0())
                }
                PendingIntent.getActivity(context, requestCodes.incrementAndGet(), intent, 1140850688)
            }
        builder.g = contentIntent
        // A dismiss broadcast is set only when "google.c.a.e" is set. It wraps the dismiss intent
        // inside a RECEIVE intent addressed to this package.
        val deleteIntent: PendingIntent? =
            if (!params.W("google.c.a.e")) {
                null
            } else {
                val dismiss = Intent("com.google.firebase.messaging.NOTIFICATION_DISMISS").putExtras(params.j0())
                PendingIntent.getBroadcast(
                    context,
                    requestCodes.incrementAndGet(),
                    Intent("com.google.android.c2dm.intent.RECEIVE").setPackage(context.packageName)
                        .putExtra("wrapped_intent", dismiss),
                    1140850688,
                )
            }
        if (deleteIntent != null) {
            builder.t.deleteIntent = deleteIntent
        }
        val colorValue = params.c0("gcm.n.color")
        // A parsable payload color wins. An invalid one falls through to the manifest color
        // resource, and a missing resource gives null. With null, builder.p is left untouched.
        val color: Int? = run {
            if (!TextUtils.isEmpty(colorValue)) {
                try {
                    return@run Color.parseColor(colorValue)
                } catch (e: IllegalArgumentException) {
                    Log.w("FirebaseMessaging", "Color is invalid: $colorValue. Notification will use default color.")
                }
            }
            val colorRes = metaData.getInt("com.google.firebase.messaging.default_notification_color", 0)
            if (colorRes != 0) {
                try {
                    context.getColor(colorRes)
                } catch (e: Resources.NotFoundException) {
                    Log.w("FirebaseMessaging", "Cannot find the color resource referenced in AndroidManifest.")
                    null
                }
            } else {
                null
            }
        }
        if (color != null) {
            builder.p = color
        }
        // Calls builder.c(16, ...) with the inverse of "gcm.n.sticky".
        builder.c(16, !params.W("gcm.n.sticky"))
        builder.m = params.W("gcm.n.local_only")
        val ticker = params.c0("gcm.n.ticker")
        if (ticker != null) {
            builder.t.tickerText = g1.m_2.b(ticker)
        }
        // Only values from -2 to 2 are kept. For example, 3 is logged and the builder's priority
        // is left as it was.
        var priority: Int? = params.Z("gcm.n.notification_priority")
        if (priority != null && (priority < -2 || priority > 2)) {
            Log.w(
                "FirebaseMessaging",
                "notificationPriority is invalid $priority. Skipping setting notificationPriority.",
            )
            priority = null
        }
        if (priority != null) {
            builder.j = priority
        }
        // Only -1, 0 and 1 are kept. Anything else is logged and ignored.
        var visibility: Int? = params.Z("gcm.n.visibility")
        if (visibility != null && (visibility < -1 || visibility > 1)) {
            Log.w("NotificationParams", "visibility is invalid: $visibility. Skipping setting visibility.")
            visibility = null
        }
        if (visibility != null) {
            builder.q = visibility
        }
        // Negative counts are logged and ignored. Zero is accepted.
        var count: Int? = params.Z("gcm.n.notification_count")
        if (count != null && count < 0) {
            Log.w("FirebaseMessaging", "notificationCount is invalid: $count. Skipping setting notificationCount.")
            count = null
        }
        if (count != null) {
            builder.i = count
        }
        // The event time must parse as a long. When it does, builder.k is set to true along with
        // the notification's when field.
        val eventTime = params.c0("gcm.n.event_time")
        val timestamp: Long? =
            if (!TextUtils.isEmpty(eventTime)) {
                try {
                    java.lang.Long.parseLong(eventTime)
                } catch (e: NumberFormatException) {
                    Log.w(
                        "NotificationParams",
                        "Couldn't parse value of " + A4.o_2.n0("gcm.n.event_time") + "(" + eventTime + ") into a long",
                    )
                    null
                }
            } else {
                null
            }
        if (timestamp != null) {
            builder.k = true
            builder.t.`when` = timestamp
        }
        // At least two entries are needed. For example, [0, 250, 250, 250] is accepted and [300]
        // is rejected. optLong turns entries that aren't numbers into 0 rather than failing.
        val vibrateArray = params.a0("gcm.n.vibrate_timings")
        var vibrate: LongArray? = null
        if (vibrateArray != null) {
            try {
                if (vibrateArray.length() <= 1) {
                    throw JSONException("vibrateTimings have invalid length")
                }
                val length = vibrateArray.length()
                val timings = LongArray(length)
                for (i in 0 until length) {
                    timings[i] = vibrateArray.optLong(i)
                }
                vibrate = timings
            } catch (e: JSONException) {
                Log.w(
                    "NotificationParams",
                    "User defined vibrateTimings is invalid: $vibrateArray. Skipping setting vibrateTimings.",
                )
            } catch (e: NumberFormatException) {
                Log.w(
                    "NotificationParams",
                    "User defined vibrateTimings is invalid: $vibrateArray. Skipping setting vibrateTimings.",
                )
            }
        }
        if (vibrate != null) {
            builder.t.vibrate = vibrate
        }
        // Exactly three entries are needed: a color string, the on time and the off time. A color
        // that can't be parsed, or one equal to -16777216, throws IllegalArgumentException. That
        // is caught and the light settings are skipped.
        val lightArray = params.a0("gcm.n.light_settings")
        var lights: IntArray? = null
        if (lightArray != null) {
            val settings = IntArray(3)
            try {
                if (lightArray.length() != 3) {
                    throw JSONException("lightSettings don't have all three fields")
                }
                val argb = Color.parseColor(lightArray.optString(0))
                if (argb == -16777216) {
                    throw IllegalArgumentException("Transparent color is invalid")
                }
                settings[0] = argb
                settings[1] = lightArray.optInt(1)
                settings[2] = lightArray.optInt(2)
                lights = settings
            } catch (e: JSONException) {
                Log.w("NotificationParams", "LightSettings is invalid: $lightArray. Skipping setting LightSettings")
            } catch (e: IllegalArgumentException) {
                Log.w(
                    "NotificationParams",
                    "LightSettings is invalid: $lightArray. ${e.message}. Skipping setting LightSettings",
                )
            }
        }
        if (lights != null) {
            val onMs = lights[1]
            val offMs = lights[2]
            val notification = builder.t
            notification.ledARGB = lights[0]
            notification.ledOnMS = onMs
            notification.ledOffMS = offMs
            // Flag bit 1 is set only when both durations are non-zero, and the other flag bits are
            // kept. For example, on 1000 and off 0 clears bit 1.
            notification.flags = (if (onMs != 0 && offMs != 0) 1 else 0) or (notification.flags and 1.inv())
        }
        // Bit 1 comes from default_sound, 2 from default_vibrate_timings and 4 from
        // default_light_settings. If bit 4 is set, flag bit 1 is also forced on below.
        var defaults = if (params.W("gcm.n.default_sound")) 1 else 0
        if (params.W("gcm.n.default_vibrate_timings")) {
            defaults = defaults or 2
        }
        if (params.W("gcm.n.default_light_settings")) {
            defaults = defaults or 4
        }
        val notification = builder.t
        notification.defaults = defaults
        if ((defaults and 4) != 0) {
            notification.flags = notification.flags or 1
        }
        val tagValue = params.c0("gcm.n.tag")
        // Without a payload tag, the uptime gives a tag such as "FCM-Notification:123456". notify
        // is called with the tag and id 0, so a later message with the same explicit tag replaces
        // the earlier notification.
        val tag = if (TextUtils.isEmpty(tagValue)) "FCM-Notification:" + SystemClock.uptimeMillis() else tagValue
        if (image != null) {
            try {
                val task = image.c
                Y4.o_2.e(task)
                // Waits at most 5 seconds for the download. On timeout or interruption the image
                // is closed and the notification is posted without it. On interruption the
                // thread's interrupt flag is also restored. A failed download is only logged.
                val bitmap = B8.d_2.q(task, 5L, TimeUnit.SECONDS) as Bitmap?
                builder.d(bitmap)
                val style = g1.j(3)
                val compat: IconCompat? =
                    if (bitmap == null) {
                        null
                    } else {
                        // A null bitmap leaves the style's c null instead of wrapping nothing in
                        // an IconCompat.
                        IconCompat(1).also { it.b = bitmap }
                    }
                style.c = compat
                style.d = null
                style.e = true
                builder.e(style)
            } catch (e: ExecutionException) {
                Log.w("FirebaseMessaging", "Failed to download image: ${e.cause}")
            } catch (e: InterruptedException) {
                Log.w("FirebaseMessaging", "Interrupted while downloading image, showing notification without it")
                image.close()
                Thread.currentThread().interrupt()
            } catch (e: TimeoutException) {
                Log.w("FirebaseMessaging", "Failed to download image in time, showing notification without it")
                image.close()
            }
        }
        if (Log.isLoggable("FirebaseMessaging", 3)) {
            Log.d("FirebaseMessaging", "Showing notification")
        }
        ((second as FirebaseMessagingService).getSystemService("notification") as NotificationManager)
            .notify(tag, 0, builder.a())
        return true
    }

    /**
     * If record.a still equals the value captured at construction, the result comes from the next
     * holder in the chain, and a missing next gives false. If record.a has changed, the result is
     * true whatever follows. The check recurses once per linked holder.
     */
    fun isValid(): Boolean {
        if ((first as S0.u_2).a == third) {
            val next = second as HostCommands?
            if (next == null || !next.isValid()) {
                return false
            }
        }
        return true
    }

    /**
     * The thread whose id equals U.b_2.a writes third without locking. Other threads hold the lock
     * in second for the whole read-modify-write. This means two threads adding entries at the same
     * time can't lose each other's writes.
     */
    @Suppress("UNCHECKED_CAST")
    fun set(value: Any?) {
        val id = Thread.currentThread().id
        if (id == U.b_2.a) {
            third = value
        } else {
            synchronized(second as Any) {
                val reference = first as AtomicReference<Any?>
                val map = reference.get() as c0.e_2
                val index = map.a(id)
                // An existing entry is overwritten in place. A new thread id replaces the
                // referenced map with the result of map.b.
                if (index >= 0) {
                    map.c[index] = value
                    return
                }
                reference.set(map.b(id, value))
            }
        }
    }

    /**
     * Rejects null up front, because build needs first to hold a non-null String.
     */
    fun setBackendName(name: String?) {
        if (name == null) {
            throw NullPointerException("Null backendName")
        }
        first = name
    }

    @Suppress("UNCHECKED_CAST")
    override fun u() {
        val registry = first as d0.k_2
        val key = second as String
        val providers = registry.c.remove(key) as MutableList<Any?>?
        providers?.remove(third)
        if (providers != null && providers.isNotEmpty()) {
            registry.c[key] = providers
        }
    }
}
