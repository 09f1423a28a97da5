/*
 * Holds the settings for one image load and changes them fluently. Each setter writes its field,
 * and usually records a bit in flags saying that field was set explicitly, then calls
 * assertNotLocked and returns the instance. When autoCloneEnabled is true, every setter and apply
 * work on a clone instead, so the receiver is left as it was. apply merges another instance by
 * copying only the fields whose bits are set in its flags, then adds its option values. equals and
 * hashCode read the same fields, and the constants at the end give each flag its own bit.
 */
package app.image.options;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import com.SolbeTia.qrcodebarcodereader.R;

import animated.AnimatedImage;
import animated.AnimatedImageTransform;
import cache.DiskCachePolicy;
import check.Checks;
import load.BitmapFormat;
import load.CacheKey;
import load.LoadOption;
import load.OptionSet;
import load.ResourceTransform;
import signatures.DefaultSignature;
import signatures.ObjectSignature;
import transform.DrawableTransform;
import util.HashCodeMap;
import util.HashUtils;

/**
 * T is the concrete subclass; methods returning T end with the unchecked cast (T) this, so chained
 * calls keep that type.
 */
public abstract class RequestOptions<T extends RequestOptions<T>> implements Cloneable {

    /**
     * Bitmask of the constants at the end; a set bit means the matching field was assigned
     * explicitly, and it is what apply copies. Bits are cleared only when a drawable replaces its
     * id counterpart or the reverse, and when apply drops disallowed transformations.
     */
    public int flags;

    public float sizeMultiplier = 1.0f;

    public DiskCachePolicy diskCacheStrategy = DiskCachePolicy.DEFAULT;

    public Drawable errorDrawable;

    public int errorId;

    public Drawable placeholderDrawable;

    public int fallbackId;

    public int placeholderId;

    /**
     * When true, each mutator works on a clone and returns it; clone always resets this to false
     * on the copy.
     */
    public boolean autoCloneEnabled;

    public boolean isTransformationRequired;

    public Resources.Theme theme;

    public boolean isTransformationAllowed;

    public boolean useAnimationPool;
    public Drawable fallbackDrawable;


    public boolean locked;
    public com.bumptech.glide.e_2 priority;
    /**
     * Gated in apply by IS_CACHEABLE and turned off by skipMemoryCache; it is distinct from
     * memoryCacheable below, which MEMORY_CACHABLE gates.
     */
    public boolean memoryCacheEnabled;
    /**
     * Both sides start at -1 and are replaced only together, by override or by apply under the
     * single OVERRIDE bit; override stores them with no range check.
     */
    public int overrideHeight;
    public int overrideWidth;
    public CacheKey signature;
    public OptionSet options;
    public HashCodeMap transformations;
    public Class<?> resourceClass;
    public boolean useDefaultTransformations;
    public boolean diskCacheDisallowed;
    public boolean memoryCacheable;


    /**
     * None of these defaults sets a bit in flags, so apply never copies them from another fresh
     * instance.
     */
    public RequestOptions() {
        diskCacheStrategy = DiskCachePolicy.DEFAULT;
        priority = com.bumptech.glide.e_2.NORMAL;
        memoryCacheEnabled = true;
        overrideWidth = -1;
        overrideHeight = -1;
        signature = DefaultSignature.INSTANCE;

        isTransformationAllowed = true;
        options = new OptionSet();
        transformations = new HashCodeMap();
        resourceClass = Object.class;
        useDefaultTransformations = true;
    }

    /**
     * Copies from other only the fields whose bits are set in other.flags, so other's defaults
     * never overwrite values set here. Example: this has placeholderId 7 with PLACEHOLDER_ID, and
     * other set a placeholder drawable. The drawable branch copies it, zeroes the id and clears
     * PLACEHOLDER_ID, and the final OR adds PLACEHOLDER_RESOURCE, which leaves only the drawable.
     */
    @SuppressWarnings("unchecked")
    public T apply(@NonNull RequestOptions<?> other) {
        // The clone has autoCloneEnabled cleared, so the recursive call merges into the copy
        // instead of cloning again; each mutator below repeats this pattern.
        if (autoCloneEnabled) {
            return clone().apply(other);
        }

        if (isSet(other.flags, SIZE_MULTIPLIER)) {
            sizeMultiplier = other.sizeMultiplier;
        }
        if (isSet(other.flags, MEMORY_CACHABLE)) {
            memoryCacheable = other.memoryCacheable;
        }
        if (isSet(other.flags, DISK_CACHE_DISABLED)) {
            diskCacheDisallowed = other.diskCacheDisallowed;
        }
        if (isSet(other.flags, DISK_CACHE_STRATEGY)) {
            diskCacheStrategy = other.diskCacheStrategy;
        }
        if (isSet(other.flags, PRIORITY)) {
            priority = other.priority;
        }
        // Each drawable/id pair stays exclusive: taking one side zeroes or nulls the other and
        // clears its bit. If other carries both bits, the id branch runs second, so the id is what
        // ends up in the fields.
        if (isSet(other.flags, PLACEHOLDER_RESOURCE)) {
            placeholderDrawable = other.placeholderDrawable;
            // Clear out placeholderId in we had an id previously.
            placeholderId = 0;
            flags &= ~PLACEHOLDER_ID;
        }
        if (isSet(other.flags, PLACEHOLDER_ID)) {
            placeholderId = other.placeholderId;
            // Clear out placeholderDrawable if we had one previously.
            placeholderDrawable = null;
            flags &= ~PLACEHOLDER_RESOURCE;
        }
        if (isSet(other.flags, FALLBACK_RESOURCE)) {
            fallbackDrawable = other.fallbackDrawable;
            // Clear out fallbackId in we had one previously.
            fallbackId = 0;
            flags &= ~FALLBACK_ID;
        }
        if (isSet(other.flags, FALLBACK_ID)) {
            fallbackId = other.fallbackId;
            // Clear out fallbackDrawable in we had one previously.
            fallbackDrawable = null;
            flags &= ~FALLBACK_RESOURCE;
        }
        if (isSet(other.flags, ERROR_RESOURCE)) {
            errorDrawable = other.errorDrawable;
            // Clear out errorId in we had one previously.
            errorId = 0;
            flags &= ~ERROR_ID;
        }
        if (isSet(other.flags, ERROR_ID)) {
            errorId = other.errorId;
            // Clear out errorDrawable in we had one previously.
            errorDrawable = null;
            flags &= ~ERROR_RESOURCE;
        }
        if (isSet(other.flags, THEME)) {
            theme = other.theme;
        }
        if (isSet(other.flags, IS_CACHEABLE)) {
            memoryCacheEnabled = other.memoryCacheEnabled;
        }
        if (isSet(other.flags, OVERRIDE)) {
            overrideHeight = other.overrideHeight;
            overrideWidth = other.overrideWidth;
        }
        if (isSet(other.flags, SIGNATURE)) {
            signature = other.signature;
        }
        if (isSet(other.flags, RESOURCE_CLASS)) {
            resourceClass = other.resourceClass;
        }

        if (isSet(other.flags, BITMAP_TRANSFORM_ALLOW)) {
            isTransformationAllowed = other.isTransformationAllowed;
        }

        if (isSet(other.flags, BITMAP_TRANSFORM_REQUIRED)) {
            isTransformationRequired = other.isTransformationRequired;
        }
        // Other's transforms are added to this map rather than replacing it, and
        // useDefaultTransformations is taken from other.
        if (isSet(other.flags, TRANSFORMATION)) {
            transformations.putAll(other.transformations);
            useDefaultTransformations = other.useDefaultTransformations;
        }
        if (isSet(other.flags, ANIMATION_POOL)) {
            useAnimationPool = other.useAnimationPool;
        }


        // Without allowed transformations the collected ones are dropped.
        if (!isTransformationAllowed) {
            // Tested after the merge, so a disallow copied from other in this same call also
            // discards transforms collected earlier on this instance.
            transformations.clear();
            flags &= ~TRANSFORMATION;
            isTransformationRequired = false;
            flags &= ~BITMAP_TRANSFORM_REQUIRED;
            useDefaultTransformations = true;
        }

        // Done after the branches, so every bit other had set is recorded here; option values are
        // merged last and are not gated by any bit.
        flags |= other.flags;
        options.values.putAllFrom(other.options.values);

        assertNotLocked();
        return (T) this;
    }

    /**
     * Marks DISK_CACHE_STRATEGY so apply copies the policy; disallowDiskCache uses its own field
     * and bit and leaves this policy alone.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    @CheckResult
    public final T diskCacheStrategy(@NonNull DiskCachePolicy diskCacheStrategy) {
        if (autoCloneEnabled) {
            return clone().diskCacheStrategy(diskCacheStrategy);
        }
        Checks.checkNotNull(diskCacheStrategy);
        this.diskCacheStrategy = diskCacheStrategy;
        flags |= DISK_CACHE_STRATEGY;

        assertNotLocked();
        return (T) this;
    }

    /**
     * The local priority shadows the field, hence this.priority; the value reaches apply through
     * the PRIORITY bit.
     */
    @NonNull
    @CheckResult
    public final RequestOptions lowPriority() {
        com.bumptech.glide.e_2 priority = com.bumptech.glide.e_2.LOW;
        if (autoCloneEnabled) {
            return clone().lowPriority();
        }
        this.priority = priority;
        flags |= PRIORITY;

        assertNotLocked();
        return this;
    }

    /**
     * Selects the image_placeholder resource by id and drops any fallback drawable with its bit,
     * keeping the pair exclusive as apply does.
     */
    @NonNull
    @CheckResult
    public final RequestOptions fallback() {
        if (autoCloneEnabled) {
            return clone().fallback();
        }

        this.fallbackId = R.drawable.image_placeholder;
        flags |= FALLBACK_ID;

        fallbackDrawable = null;
        flags &= ~FALLBACK_RESOURCE;

        assertNotLocked();
        return this;
    }

    @NonNull
    @CheckResult
    public final RequestOptions skipMemoryCache() {
        if (autoCloneEnabled) {
            return clone().skipMemoryCache();
        }
        this.memoryCacheEnabled = false;
        flags |= IS_CACHEABLE;

        assertNotLocked();
        return this;
    }

    @SuppressWarnings("unchecked")
    @CheckResult
    public final T override(int width, int height) {
        if (autoCloneEnabled) {
            return clone().override(width, height);
        }

        this.overrideWidth = width;
        this.overrideHeight = height;
        flags |= OVERRIDE;

        assertNotLocked();
        return (T) this;
    }

    @NonNull
    @CheckResult
    public final RequestOptions signature(@NonNull ObjectSignature signature) {
        if (autoCloneEnabled) {
            return clone().signature(signature);
        }
        this.signature = signature;
        flags |= SIGNATURE;

        assertNotLocked();
        return this;
    }

    /**
     * Object.clone makes a shallow copy, so drawables, theme and signature stay shared. options
     * and transformations get fresh containers filled from this instance, so map edits on the copy
     * do not reach the original. Lock and auto-clone are cleared so the copy can be changed in
     * place.
     */
    @NonNull
    @CheckResult
    public T clone() {
        try {
            @SuppressWarnings("unchecked") T result = (T) super.clone();
            result.options = new OptionSet();
            result.options.values.putAllFrom(options.values);
            result.transformations = new HashCodeMap();
            result.transformations.putAll(transformations);
            result.locked = false;
            result.autoCloneEnabled = false;

            return result;
        } catch (CloneNotSupportedException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Writes PREFER_ARGB_8888 under the caller's option key and sets no flag bit, so apply carries
     * it only through the option-value merge.
     */
    @NonNull
    @CheckResult
    public final RequestOptions preferArgb8888(@NonNull LoadOption option) {
        BitmapFormat value = BitmapFormat.PREFER_ARGB_8888;
        if (autoCloneEnabled) {
            return clone().preferArgb8888(option);
        }
        Checks.checkNotNull(option);
        options.values.put(option, value);

        assertNotLocked();
        return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @CheckResult
    public final T setResourceClass(@NonNull Class<?> resourceClass) {
        if (autoCloneEnabled) {
            return clone().setResourceClass(resourceClass);
        }
        this.resourceClass = resourceClass;
        flags |= RESOURCE_CLASS;

        assertNotLocked();
        return (T) this;
    }

    /**
     * Registers one transform for four resource types: Bitmap as given, Drawable and
     * BitmapDrawable sharing one DrawableTransform wrapper, and AnimatedImage through its own
     * wrapper.
     */
    @NonNull
    @CheckResult
    public final RequestOptions transform(@NonNull ResourceTransform transformation) {
        if (autoCloneEnabled) {
            return clone().transform(transformation);
        }
        DrawableTransform drawableTransformation = new DrawableTransform(transformation);
        // Past the auto-clone check this instance is not auto-cloning, so all four
        // addTransformation calls land on this same object.
        addTransformation(Bitmap.class, transformation);
        addTransformation(Drawable.class, drawableTransformation);
        addTransformation(BitmapDrawable.class, drawableTransformation);
        addTransformation(AnimatedImage.class, new AnimatedImageTransform(transformation));

        assertNotLocked();
        return this;
    }


    /**
     * Stores the transform under its resource class, sets TRANSFORMATION and both the required and
     * allowed flags, and turns default transformations off; adding any single transform therefore
     * makes transformation required.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    @CheckResult
    public final RequestOptions addTransformation(@NonNull Class resourceClass, @NonNull ResourceTransform transformation) {
        if (autoCloneEnabled) {
            return clone().addTransformation(resourceClass, transformation);
        }
        Checks.checkNotNull(transformation);
        transformations.put(resourceClass, transformation);

        flags |= TRANSFORMATION;
        flags |= BITMAP_TRANSFORM_REQUIRED;
        isTransformationRequired = true;
        flags |= BITMAP_TRANSFORM_ALLOW;
        isTransformationAllowed = true;
        useDefaultTransformations = false;

        assertNotLocked();
        return this;
    }

    @NonNull
    @CheckResult
    public final RequestOptions disallowDiskCache() {
        if (autoCloneEnabled) {
            return clone().disallowDiskCache();
        }
        diskCacheDisallowed = true;
        flags |= DISK_CACHE_DISABLED;

        assertNotLocked();
        return this;
    }


    /**
     * True when any bit of flag is present in flags. For example, flags 12 (DISK_CACHE_STRATEGY 4
     * plus PRIORITY 8) gives true for PRIORITY and false for SIZE_MULTIPLIER 2.
     */
    public static boolean isSet(int flags, int flag) {
        return (flags & flag) != 0;
    }

    public final void assertNotLocked() {
        if (locked) {
            throw new IllegalStateException("You cannot modify locked T, consider clone()");
        }
    }

    /**
     * Compares 21 fields; flags, locked, autoCloneEnabled, diskCacheDisallowed and
     * useDefaultTransformations are left out, so instances that differ only in those are equal.
     * The instanceof test is on the base class, so instances of different subclasses can be equal.
     */
    @Override
    public final boolean equals(Object o) {
        if (o instanceof RequestOptions) {
            RequestOptions<?> other = (RequestOptions<?>) o;
            return Float.compare(other.sizeMultiplier, sizeMultiplier) == 0
                    && placeholderId == other.placeholderId
                    && HashUtils.equal(placeholderDrawable, other.placeholderDrawable)
                    && fallbackId == other.fallbackId
                    && HashUtils.equal(fallbackDrawable, other.fallbackDrawable)
                    && errorId == other.errorId
                    && HashUtils.equal(errorDrawable, other.errorDrawable)
                    && memoryCacheEnabled == other.memoryCacheEnabled
                    && overrideHeight == other.overrideHeight
                    && overrideWidth == other.overrideWidth
                    && isTransformationRequired == other.isTransformationRequired
                    && isTransformationAllowed == other.isTransformationAllowed
                    && memoryCacheable == other.memoryCacheable
                    && useAnimationPool == other.useAnimationPool
                    && diskCacheStrategy.equals(other.diskCacheStrategy)
                    && priority == other.priority
                    && options.equals(other.options)
                    && transformations.equals(other.transformations)
                    && resourceClass.equals(other.resourceClass)
                    && HashUtils.equal(signature, other.signature)
                    && HashUtils.equal(theme, other.theme);
        }
        return false;

    }

    /**
     * Folds the same 21 fields as equals, in the same order, starting from 527 (17 times 31) and
     * multiplying by 31 at each step; int overflow wraps silently. A field added to equals must be
     * added here too, so that equal instances hash alike.
     */
    @Override
    public final int hashCode() {
        return HashUtils.hash(HashUtils.hash(HashUtils.hash(HashUtils.hash(HashUtils.hash(HashUtils.hash(HashUtils.hash(
                ((((((HashUtils.hash(HashUtils.hash(HashUtils.hash(
                        (Float.floatToIntBits(sizeMultiplier) + 527) * 31 + placeholderId, placeholderDrawable)
                        * 31 + fallbackId, fallbackDrawable)
                        * 31 + errorId, errorDrawable)
                        * 31 + (memoryCacheEnabled ? 1 : 0))
                        * 31 + overrideHeight)
                        * 31 + overrideWidth)
                        * 31 + (isTransformationRequired ? 1 : 0))
                        * 31 + (isTransformationAllowed ? 1 : 0))
                        * 31 + (memoryCacheable ? 1 : 0))
                        * 31 + (useAnimationPool ? 1 : 0),
                diskCacheStrategy), priority), options), transformations), resourceClass), signature), theme);

    }


    /**
     * Each flag has its own bit: bits 1 through 20 are used once each, and bit 0 is unused. A new
     * flag needs an unused bit, or apply would copy two fields under one test.
     */
    private static final int PLACEHOLDER_RESOURCE = 1 << 4;
    private static final int FALLBACK_RESOURCE = 1 << 6;
    private static final int ERROR_RESOURCE = 1 << 13;
    private static final int THEME = 1 << 15;

    private static final int BITMAP_TRANSFORM_ALLOW = 1 << 16;
    private static final int BITMAP_TRANSFORM_REQUIRED = 1 << 17;
    private static final int TRANSFORMATION = 1 << 11;

    private static final int ANIMATION_POOL = 1 << 19;
    private static final int PLACEHOLDER_ID = 1 << 5;

    private static final int FALLBACK_ID = 1 << 7;

    private static final int SIZE_MULTIPLIER = 1 << 1;
    private static final int DISK_CACHE_STRATEGY = 1 << 2;
    private static final int PRIORITY = 1 << 3;
    private static final int ERROR_ID = 1 << 14;
    private static final int IS_CACHEABLE = 1 << 8;
    private static final int OVERRIDE = 1 << 9;
    private static final int SIGNATURE = 1 << 10;
    private static final int RESOURCE_CLASS = 1 << 12;
    private static final int MEMORY_CACHABLE = 1 << 18;
    private static final int DISK_CACHE_DISABLED = 1 << 20;



}
