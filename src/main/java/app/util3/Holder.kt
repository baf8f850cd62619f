/*
 * Wraps one delegate object whose role is chosen by the integer kind that each constructor sets.
 * Each method casts delegate to the type it needs, so a method works only on an instance built by
 * the matching constructor. The roles include a Glide encoder that copies an InputStream to a file
 * through a pooled buffer, a transcoder from Bitmap to BitmapDrawable, a growable list with spread
 * insertion, feature-flag checks over a flow, brand or source flows, and overlay view removal. All
 * state lives in the two public fields.
 */
package app.util3

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroupOverlay
import android.widget.LinearLayout
import com.bumptech.glide.load.Encoder
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.engine.Resource
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool
import com.bumptech.glide.load.resource.bitmap.LazyBitmapDrawableResource
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder
import com.torteria.appFeatureFlagDomain.model.AppFeatureFlagList
import com.torteria.appFeatureFlagDomain.model.FeatureFlag
import app.featureflags3.AppFeatureFlagSource
import kiosk.BrandListProvider
import kiosk.SourceListProvider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import okhttp3.internal.concurrent.TaskRunner
import okhttp3.internal.connection.RealConnectionPool
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.lang.reflect.Field
import java.util.ArrayDeque
import java.util.Collections
import java.util.Objects
import java.util.Vector
import java.util.concurrent.TimeUnit
import androidx.core.os.HandlerCompat

open class Holder : Encoder<Any>, ResourceTranscoder<Bitmap, BitmapDrawable> {

    // Selects which role this instance plays and how [delegate] is interpreted.
    @JvmField
    var kind: Int = 0

    /**
     * Its runtime type follows kind: for example ArrayPool for 7, Resources for 8, ArrayList for
     * 19 and Vector for 24. A method called on the wrong kind fails with ClassCastException.
     */
    @JvmField
    var delegate: Any? = null

    constructor(capacity: Int) {
        kind = 19
        delegate = ArrayList<Any?>(capacity)
    }

    /**
     * Builds a pool with the given limits and stores it through the RealConnectionPool
     * constructor, which already sets kind 22.
     */
    constructor(maxIdleConnections: Int, keepAliveDuration: Long, timeUnit: TimeUnit) :
        this(RealConnectionPool(TaskRunner.INSTANCE, maxIdleConnections, keepAliveDuration, timeUnit)) {
        kind = 22
    }

    // The second parameter is unused; it only keeps this signature apart from the others.
    constructor(kind: Int, marker: Any?) {
        this.kind = kind
        // Kinds 9 and 17 leave delegate null. Any kind not listed, for example 3, gets an empty
        // ArrayDeque.
        when (kind) {
            6 -> delegate = HandlerCompat.createAsync(Looper.getMainLooper())
            9, 17 -> {}
            // Default pool: up to five idle connections, each kept alive for five minutes.
            22 -> delegate = RealConnectionPool(TaskRunner.INSTANCE, 5, 5L, TimeUnit.MINUTES)
            24 -> delegate = Vector<Any?>()
            else -> delegate = ArrayDeque<Any?>()
        }
    }

    constructor(context: Context) {
        kind = 10
        delegate = context
    }

    constructor(resources: Resources) {
        kind = 8
        delegate = resources
    }

    constructor(group: ViewGroup) {
        kind = 4
        // Only the group's overlay is kept, which remove later uses.
        delegate = group.overlay
    }

    constructor(root: LinearLayout) {
        kind = 14
        delegate = root
    }

    constructor(value: fe.k_2) {
        kind = 20
        delegate = value
    }

    constructor(connectionPool: RealConnectionPool) {
        kind = 22
        delegate = connectionPool
    }

    constructor(text: String) {
        kind = 1
        delegate = text
    }

    constructor(field: Field) {
        kind = 11
        delegate = field
    }

    constructor(arrayPool: ArrayPool) {
        kind = 7
        delegate = arrayPool
    }

    constructor(value: Function3<*, *, *, *>) {
        kind = 18
        delegate = value
    }

    constructor(
        storageManager: kotlin.reflect.jvm.internal.impl.storage.StorageManager,
        module: kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor,
        configuration: kotlin.reflect.jvm.internal.impl.serialization.deserialization.DeserializationConfiguration,
        classDataFinder: kotlin.reflect.jvm.internal.impl.load.kotlin.JavaClassDataFinder,
        annotationLoader: kotlin.reflect.jvm.internal.impl.load.kotlin.BinaryClassAnnotationAndConstantLoaderImpl,
        packageFragmentProvider: kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaPackageFragmentProvider,
        notFoundClasses: kotlin.reflect.jvm.internal.impl.descriptors.NotFoundClasses,
        errorReporter: kotlin.reflect.jvm.internal.impl.serialization.deserialization.ErrorReporter,
        lookupTracker: kotlin.reflect.jvm.internal.impl.incremental.components.LookupTracker,
        contractDeserializer: kotlin.reflect.jvm.internal.impl.serialization.deserialization.ContractDeserializer
    ) {
        kind = 21
        // DeserializationComponentsForJava builds them; if the built-ins are not JvmBuiltIns, both providers fall back to their default objects.
        delegate = kotlin.reflect.jvm.internal.impl.load.kotlin.DeserializationComponentsForJava(
            storageManager,
            module,
            configuration,
            classDataFinder,
            annotationLoader,
            packageFragmentProvider,
            notFoundClasses,
            errorReporter,
            lookupTracker,
            contractDeserializer,
            kotlin.reflect.jvm.internal.impl.types.checker.NewKotlinTypeCheckerImpl(kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeRefiner.Default.INSTANCE, kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypePreparator.Default.INSTANCE),
            kotlin.reflect.jvm.internal.impl.types.extensions.TypeAttributeTranslators(listOf(kotlin.reflect.jvm.internal.impl.types.DefaultTypeAttributeTranslator.INSTANCE))
        ).getComponents()
    }

    constructor(value: q8.a_2) {
        kind = 13
        delegate = value
    }

    constructor(brandRepository: BrandListProvider) {
        kind = 15
        delegate = brandRepository
    }

    constructor(sourceRepository: SourceListProvider) {
        kind = 16
        delegate = sourceRepository
    }

    constructor(featureFlagRepository: AppFeatureFlagSource) {
        kind = 12
        delegate = featureFlagRepository
    }

    /**
     * Requires kind 7. The caller still owns the input stream, which is never closed here.
     */
    override fun encode(data: Any, file: File, options: Options): Boolean {
        val stream = data as InputStream
        // Borrows a 64 KiB buffer, so each read copies at most 65536 bytes.
        val buffer = (delegate as ArrayPool).get(65536, ByteArray::class.java)
        var success = false
        var output: OutputStream? = null
        try {
            output = FileOutputStream(file)
            while (true) {
                val read = stream.read(buffer)
                if (read == -1) {
                    break
                }
                output.write(buffer, 0, read)
            }
            output.close()
            // Set only after every chunk is written and the file is closed, so a partial copy
            // returns false.
            success = true
        } catch (e: IOException) {
            // An IOException is logged only when debug logging is enabled for the StreamEncoder
            // tag. The method then returns false instead of throwing.
            if (Log.isLoggable("StreamEncoder", Log.DEBUG)) {
                Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", e)
            }
        } finally {
            if (output != null) {
                try {
                    output.close()
                } catch (e: IOException) {
                    // Closing failures are ignored.
                }
            }
            (delegate as ArrayPool).put(buffer)
        }
        return success
    }

    fun observe(): Flow<*> {
        // Only kinds 15 and 16 are valid. Every kind other than 15 is read as a source provider.
        return when (kind) {
            15 -> (delegate as BrandListProvider).getBrands()
            else -> (delegate as SourceListProvider).getSources()
        }
    }

    fun isFeatureEnabled(flag: FeatureFlag, list: AppFeatureFlagList): Boolean {
        // Needs an exact, case-sensitive match between remoteName and an entry in enabledFeatures.
        return list.enabledFeatures.firstOrNull { it == flag.remoteName } != null
    }

    fun isVersionSupported(flag: FeatureFlag, list: AppFeatureFlagList): Boolean {
        // Map keys are matched in lowercase, but the variant is compared ignoring case. Example:
        // remoteName "Menu" gives key "menu", and the map entry "menu" to "B" matches variant "b".
        val key = flag.remoteName.lowercase()
        return list.featureVersions.containsKey(key) &&
            list.featureVersions[key].equals(flag.variantName, ignoreCase = true)
    }

    fun size(): Int {
        return when (kind) {
            // Kind 19 holds an ArrayList. Any other kind is read as the Vector that kind 24
            // creates.
            19 -> (delegate as ArrayList<*>).size
            else -> (delegate as Vector<*>).size
        }
    }

    override fun toString(): String {
        return when (kind) {
            // Only a Field holder delegates toString. Every other kind gets Object's default text.
            11 -> (delegate as Field).toString()
            else -> super.toString()
        }
    }

    fun add(element: Any?) {
        // Valid only for kind 19, the ArrayList built by the capacity constructor.
        @Suppress("UNCHECKED_CAST")
        (delegate as ArrayList<Any?>).add(element)
    }

    override fun transcode(toTranscode: Resource<Bitmap>, options: Options): Resource<BitmapDrawable>? {
        // Requires kind 8, where delegate holds the Resources used for the drawable.
        return LazyBitmapDrawableResource.obtain(delegate as Resources, toTranscode)
    }

    @Suppress("UNCHECKED_CAST")
    fun addSpread(container: Any?) {
        // A null container adds nothing.
        if (container == null) {
            return
        }
        if (container is Array<*>) {
            if (container.size > 0) {
                val list = delegate as ArrayList<Any?>
                // Grows the list once before a bulk copy. For example, a list of 3 receiving 2
                // items reserves room for 5, and empty arrays are skipped.
                list.ensureCapacity(list.size + container.size)
                Collections.addAll(delegate as ArrayList<Any?>, *container)
            }
        } else if (container is Collection<*>) {
            (delegate as ArrayList<Any?>).addAll(container)
        } else if (container is Iterable<*>) {
            // Iterables that are not collections are copied one element at a time.
            for (element in container) {
                (delegate as ArrayList<Any?>).add(element)
            }
        } else {
            // Only arrays, iterables and iterators can be spread. Anything else throws with its
            // class in the message.
            if (container !is Iterator<*>) {
                throw UnsupportedOperationException("Don't know how to spread ${container.javaClass}")
            }
            // Drains the iterator, so the caller cannot reuse it afterwards.
            while (container.hasNext()) {
                (delegate as ArrayList<Any?>).add(container.next())
            }
        }
    }

    fun isFeatureAvailable(flag: FeatureFlag): Flow<Boolean> {
        // Requires kind 12. The result is re-evaluated for every list the source emits.
        val featureFlags = (delegate as AppFeatureFlagSource).getFeatureFlags()
        return featureFlags.map { list ->
            if (!isFeatureEnabled(flag, list)) {
                false
            } else if (flag.variantName != null) {
                isVersionSupported(flag, list)
            } else {
                true
            }
        }
    }

    fun remove(view: View) {
        (delegate as ViewGroupOverlay).remove(view)
    }

    companion object {
        @JvmStatic
        fun bind(rootView: View?): Holder {
            // A null view throws NullPointerException with the message "rootView". A view that is
            // not a LinearLayout fails the cast.
            Objects.requireNonNull(rootView, "rootView")
            return Holder(rootView as LinearLayout)
        }
    }
}
