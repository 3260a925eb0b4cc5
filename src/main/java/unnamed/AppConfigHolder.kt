/*
 * Holds the app's shared configuration and preference plumbing, plus helpers whose behaviour
 * depends on the `kind` byte each instance is built with. The main data path starts in
 * getAppConfig. It reads the preferences store, decodes the cached config JSON and checks the
 * copy's age against a lifetime taken from the config. A fresh copy is returned; a stale or
 * missing one goes to fetchAppConfig, which downloads the config, saves the raw body and parses
 * it. loadAppConfig publishes whichever result comes back in the volatile cachedAppConfig.
 * readFrom and writeTo convert between the stored preferences proto and the in-memory preferences
 * object. The Compose functions draw text-field containers whose border and fill colours are
 * animated from focus state. f computes an activity's window bounds.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.app.Activity
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Point
import android.graphics.Rect
import android.util.Log
import android.view.Display
import android.view.DisplayCutout
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.TextFieldLabelPosition
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.Dp
import androidx.datastore.core.CorruptionException
import androidx.datastore.core.DataStore
import androidx.datastore.core.Serializer
import androidx.datastore.preferences.PreferencesProto
import androidx.datastore.preferences.core.PreferenceDataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.protobuf.ByteString
import androidx.datastore.preferences.protobuf.InvalidProtocolBufferException
import androidx.datastore.preferences.protobuf.MessageLite
import com.google.firebase.annotations.concurrent.Background
import com.google.firebase.annotations.concurrent.Blocking
import com.google.firebase.annotations.concurrent.Lightweight
import com.google.firebase.annotations.concurrent.UiThread
import com.google.firebase.components.ComponentContainer
import com.google.firebase.components.ComponentFactory
import com.google.firebase.components.Qualified
import com.tordetra.dnsspeedtest.config.AppConfig
import com.tordetra.dnsspeedtest.domain.repository.DnsProviderConfig
import io.ktor.client.HttpClient
import io.ktor.client.plugins.api.ClientHook
import io.ktor.client.request.HttpRequestBuilder
import java.io.InputStream
import java.io.OutputStream
import java.lang.reflect.Field
import java.lang.reflect.InvocationTargetException
import java.util.Collections
import java.util.Objects
import java.util.concurrent.Executor
import kotlin.coroutines.CoroutineContext
import kotlin.time.DurationUnit

/**
 * The single `kind` byte picks the branch taken in create(container), toString and install. For
 * example, kind 11 prints "{}", and kind 21 adds a "BeforeReceive" phase to the client pipeline.
 */
class AppConfigHolder(@JvmField val kind: Byte) : y40, CoroutineContext.Key<CoroutineContext.Element>, ComponentFactory<Any?>, u05, gk3, Serializer<Any?>, ClientHook<Any>, vr5 {

    companion object {
        @JvmField
        @Volatile
        var cachedAppConfig: AppConfig? = null

        @JvmField val TAG_1: AppConfigHolder = AppConfigHolder(1)
        // The key of a coroutine context's dispatcher (AppDatabaseFactory checks that its context has one).
        @JvmField val DISPATCHER_KEY: kotlin.coroutines.CoroutineContext.Key<kotlin.coroutines.ContinuationInterceptor> = kotlin.coroutines.ContinuationInterceptor
        /**
         * In each BiasAlignment the first argument is the horizontal bias and the second the
         * vertical one. -1 means start/top, 0 means centre and 1 means end/bottom, so (-1, -1) is
         * the top-start corner.
         */
        @JvmField val TOP_START: BiasAlignment = BiasAlignment(-1.0f, -1.0f)
        @JvmField val TOP_CENTER: BiasAlignment = BiasAlignment(0.0f, -1.0f)
        @JvmField val TOP_END: BiasAlignment = BiasAlignment(1.0f, -1.0f)
        @JvmField val CENTER_START: BiasAlignment = BiasAlignment(-1.0f, 0.0f)
        @JvmField val CENTER: BiasAlignment = BiasAlignment(0.0f, 0.0f)
        @JvmField val CENTER_END: BiasAlignment = BiasAlignment(1.0f, 0.0f)
        @JvmField val BOTTOM_START: BiasAlignment = BiasAlignment(-1.0f, 1.0f)
        @JvmField val BOTTOM_CENTER: BiasAlignment = BiasAlignment(0.0f, 1.0f)
        @JvmField val BOTTOM_END: BiasAlignment = BiasAlignment(1.0f, 1.0f)
        /**
         * These three are vertical-only alignments with bias -1, 0 and 1, which are top, centre
         * and bottom.
         */
        @JvmField val START_LARGE: BiasAlignment.Vertical = BiasAlignment.Vertical(-1.0f)
        @JvmField val START_MEDIUM: BiasAlignment.Vertical = BiasAlignment.Vertical(0.0f)
        @JvmField val START_SMALL: BiasAlignment.Vertical = BiasAlignment.Vertical(1.0f)
        /**
         * These three are horizontal-only alignments with bias -1, 0 and 1, which are start,
         * centre and end.
         */
        @JvmField val END_LARGE: BiasAlignment.Horizontal = BiasAlignment.Horizontal(-1.0f)
        @JvmField val END_MEDIUM: BiasAlignment.Horizontal = BiasAlignment.Horizontal(0.0f)
        @JvmField val END_SMALL: BiasAlignment.Horizontal = BiasAlignment.Horizontal(1.0f)
        @JvmField val HOLDER_R: oc = oc(20)
        /**
         * Each shared instance is fixed to one kind. HOLDER_A to HOLDER_D (kinds 12 to 15) resolve
         * the four qualified executors in create. HOLDER_Z (kind 11) prints "{}". HOLDER_J and
         * HOLDER_K (kinds 21 and 22) take the two special branches of install.
         */
        @JvmField val HOLDER_S: AppConfigHolder = AppConfigHolder(4)
        @JvmField val HOLDER_T: oc = oc(28)
        @JvmField val HOLDER_U: AppConfigHolder = AppConfigHolder(6)
        @JvmField val HOLDER_W: AppConfigHolder = AppConfigHolder(7)
        @JvmField val HOLDER_X: AppConfigHolder = AppConfigHolder(9)
        @JvmField val HOLDER_Y: AppConfigHolder = AppConfigHolder(10)
        @JvmField val HOLDER_Z: AppConfigHolder = AppConfigHolder(11)
        @JvmField val HOLDER_A: AppConfigHolder = AppConfigHolder(12)
        @JvmField val HOLDER_B: AppConfigHolder = AppConfigHolder(13)
        @JvmField val HOLDER_C: AppConfigHolder = AppConfigHolder(14)
        @JvmField val HOLDER_D: AppConfigHolder = AppConfigHolder(15)
        @JvmField val HOLDER_E: AppConfigHolder = AppConfigHolder(16)
        @JvmField val HOLDER_F: AppConfigHolder = AppConfigHolder(17)
        @JvmField val HOLDER_G: AppConfigHolder = AppConfigHolder(18)
        @JvmField val HOLDER_H: AppConfigHolder = AppConfigHolder(19)
        @JvmField val HOLDER_I: AppConfigHolder = AppConfigHolder(20)
        @JvmField val HOLDER_J: AppConfigHolder = AppConfigHolder(21)
        @JvmField val HOLDER_K: AppConfigHolder = AppConfigHolder(22)
        @JvmField val STATIC_CONFIG: n85 = n85()
        @JvmField val HOLDER_M: jb5 = jb5(0)
        @JvmField val HOLDER_N: jb5 = jb5(1)
        @JvmField val HOLDER_O: jb5 = jb5(2)
        @JvmField val HOLDER_P: jb5 = jb5(3)
        @JvmField val HOLDER_Q: AppConfigHolder = AppConfigHolder(25)
        @JvmField val HOLDER_RR: AppConfigHolder = AppConfigHolder(26)
        @JvmField val HOLDER_SS: AppConfigHolder = AppConfigHolder(27)
        @JvmField val HOLDER_TT: AppConfigHolder = AppConfigHolder(28)
        @JvmField val HOLDER_UU: VisualTransformation = gt6(1)

        /**
         * Assembles a DataStore. The serializer and the resource function go into a gy1 loader,
         * and the type is bound through cy7.F. These go to p61 together with an aj4(4) strategy
         * and a one-element list built from ur1.a used twice.
         */
        @JvmStatic
        fun create(source: Serializer<Any?>, type: iz0, resource: Function0<Any?>): DataStore<Any?> {
            val loader = gy1(source, resource)
            val binding = cy7.F(type)
            val strategy = aj4(4)
            val empty = ur1.a
            val pair = ll0.K0(empty, empty)
            val items = Collections.singletonList(s(pair, null, 18))
            return p61(loader, items, strategy, binding)
        }

        /**
         * The result is cached on the scheme in j0. A cached value whose selection colours (k)
         * already equal the requested ones is returned as is. One with different selection colours
         * is copied through b with the new colours and stored back, so later calls hit the first
         * case. Only a miss builds a new set from scheme roles.
         */
        @JvmStatic
        fun outlinedColors(scheme: ColorScheme, selectionColors: TextSelectionColors): TextFieldColors {
            val cached = scheme.j0
            if (cached != null) {
                if (vu2.p(cached.k, selectionColors)) {
                    return cached
                }
                val updated: TextFieldColors = cached.b(selectionColors)
                scheme.j0 = updated
                return updated
            }
            // The Color.b(0.38f, …) entries are scheme colours at 38% alpha and fill the disabled
            // slots. In the four slots after the first four, this outlined set uses role 39 where
            // filledColors passes Color.f.
            val colors = q46(wm0.d(scheme, 18), wm0.d(scheme, 18), Color.b(0.38f, wm0.d(scheme, 18)), wm0.d(scheme, 18), wm0.d(scheme, 39), wm0.d(scheme, 39), wm0.d(scheme, 39), wm0.d(scheme, 39), wm0.d(scheme, 26), wm0.d(scheme, 2), selectionColors, wm0.d(scheme, 26), wm0.d(scheme, 19), Color.b(0.38f, wm0.d(scheme, 18)), wm0.d(scheme, 2), wm0.d(scheme, 19), wm0.d(scheme, 19), Color.b(0.38f, wm0.d(scheme, 18)), wm0.d(scheme, 19), wm0.d(scheme, 19), wm0.d(scheme, 19), Color.b(0.38f, wm0.d(scheme, 18)), wm0.d(scheme, 2), wm0.d(scheme, 26), wm0.d(scheme, 19), Color.b(0.38f, wm0.d(scheme, 18)), wm0.d(scheme, 2), wm0.d(scheme, 19), wm0.d(scheme, 19), Color.b(0.38f, wm0.d(scheme, 18)), wm0.d(scheme, 19), wm0.d(scheme, 19), wm0.d(scheme, 19), Color.b(0.38f, wm0.d(scheme, 18)), wm0.d(scheme, 2), wm0.d(scheme, 19), wm0.d(scheme, 19), Color.b(0.38f, wm0.d(scheme, 19)), wm0.d(scheme, 19), wm0.d(scheme, 19), wm0.d(scheme, 19), Color.b(0.38f, wm0.d(scheme, 19)), wm0.d(scheme, 19))
            scheme.j0 = colors
            return colors
        }

        /**
         * Caches in scheme.i0 the same way outlinedColors uses j0. The selection colours come from
         * the composition local q76.a rather than from a parameter. Each branch opens a group with
         * its own key and closes it with p(false). This keeps the group structure consistent when
         * a later recomposition takes the other branch.
         */
        @JvmStatic
        fun filledColors(scheme: ColorScheme, composer: Composer): TextFieldColors {
            var cached: TextFieldColors? = scheme.i0
            if (cached == null) {
                // On a cache miss an empty group is opened and closed, so both outcomes of this
                // first check leave one group behind.
                composer.Z(390452338)
                composer.p(false)
                cached = null
            } else {
                composer.Z(390452339)
                // Reading the composition local here ties this composition to q76.a. A change of
                // selection colours leads to a new copy through b.
                val selectionColors = composer.j(q76.a)
                if (!vu2.p(cached.k, selectionColors)) {
                    cached = cached.b(selectionColors)
                    scheme.i0 = cached
                }
                composer.p(false)
            }
            if (cached == null) {
                // The group for building a new set uses a key distinct from the cache-hit group at
                // the end. The two paths never share remembered slots.
                composer.Z(-1788321191)
                val transparent = Color.f
                // Matches outlinedColors except for the transparent Color.f container slots and
                // one slot at 12% alpha instead of 38%.
                val colors = q46(wm0.d(scheme, 18), wm0.d(scheme, 18), Color.b(0.38f, wm0.d(scheme, 18)), wm0.d(scheme, 18), transparent, transparent, transparent, transparent, wm0.d(scheme, 26), wm0.d(scheme, 2), composer.j(q76.a), wm0.d(scheme, 26), wm0.d(scheme, 24), Color.b(0.12f, wm0.d(scheme, 18)), wm0.d(scheme, 2), wm0.d(scheme, 19), wm0.d(scheme, 19), Color.b(0.38f, wm0.d(scheme, 18)), wm0.d(scheme, 19), wm0.d(scheme, 19), wm0.d(scheme, 19), Color.b(0.38f, wm0.d(scheme, 18)), wm0.d(scheme, 2), wm0.d(scheme, 26), wm0.d(scheme, 19), Color.b(0.38f, wm0.d(scheme, 18)), wm0.d(scheme, 2), wm0.d(scheme, 19), wm0.d(scheme, 19), Color.b(0.38f, wm0.d(scheme, 18)), wm0.d(scheme, 19), wm0.d(scheme, 19), wm0.d(scheme, 19), Color.b(0.38f, wm0.d(scheme, 18)), wm0.d(scheme, 2), wm0.d(scheme, 19), wm0.d(scheme, 19), Color.b(0.38f, wm0.d(scheme, 19)), wm0.d(scheme, 19), wm0.d(scheme, 19), wm0.d(scheme, 19), Color.b(0.38f, wm0.d(scheme, 19)), wm0.d(scheme, 19))
                scheme.i0 = colors
                composer.p(false)
                return colors
            }
            composer.Z(-1788515437)
            composer.p(false)
            return cached
        }
    }

    /**
     * Creates a qk3 for the given map, sized with the requested starting capacity.
     */
    override fun c(map: sk3, initialCapacity: Int): hk3 {
        return qk3(map, initialCapacity)
    }

    /**
     * Draws a bordered container for a text field. It builds a change mask, fills in defaults, and
     * reads focus from the interaction source. It animates border colour, border width and fill
     * colour, then lays a border and a shape background over the modifier. Defaults are flagged in
     * `defaults`: bit 8 for the modifier (oo3.a), 0x40 for the focused thickness (2.0) and 0x80
     * for the unfocused thickness (1.0).
     */
    fun animateSwitch(
        enabled: Boolean,
        interactionSource: InteractionSource,
        modifier: Modifier,
        colors: TextFieldColors,
        shape: Shape,
        focusedThickness: Float,
        unfocusedThickness: Float,
        composer: Composer,
        changed: Int,
        defaults: Int
    ) {
        var focusedWidth = focusedThickness
        var unfocusedWidth = unfocusedThickness
        composer.a0(1035477640)
        // Each parameter has a 3-bit slot in dirty, with bit 0 kept apart. A slot value of 4 means
        // changed and 2 means unchanged. Here enabled is at bits 1-3, a constant false at bits 4-6
        // and interactionSource at bits 7-9; toggling enabled puts 4 into the lowest slot.
        var dirty = (if (composer.g(enabled)) 4 else 2) or changed or (if (composer.g(false)) 32 else 16) or
                (if (composer.f(interactionSource)) 256 else 128)
        val modifierDefault = defaults and 8
        var resolvedModifier: Modifier
        if (modifierDefault != 0) {
            // A defaulted modifier has its slot filled with both bits (0xc00), so it is never
            // compared against the composer.
            dirty = dirty or 0xc00
            resolvedModifier = modifier
        } else if ((changed and 0xc00) == 0) {
            resolvedModifier = modifier
            dirty = dirty or (if (composer.f(modifier)) 2048 else 1024)
        } else {
            resolvedModifier = modifier
        }
        dirty = dirty or (if (composer.f(colors)) 16384 else 8192) or (if (composer.f(shape)) 131072 else 65536)
        if ((0x180000 and changed) == 0) {
            // A defaulted thickness is always recorded as unchanged (524288). Only a supplied one
            // is compared through composer.c.
            dirty = dirty or (if ((defaults and 0x40) == 0 && composer.c(focusedWidth)) 1048576 else 524288)
        }
        if ((0xc00000 and changed) == 0) {
            dirty = dirty or (if ((defaults and 0x80) == 0 && composer.c(unfocusedWidth)) 8388608 else 4194304)
        }
        // Works as a skip check. Masking with 0x2492493 keeps bit 0 and the lowest bit of every
        // slot. The result equals 0x2492492 only when bit 0 is clear and every slot reads 2 or 6.
        // A single slot of 4, for example a new shape, makes them differ and runs the body.
        if (composer.Q(dirty and 1, (0x2492493 and dirty) != 38347922)) {
            composer.V()
            // When bit 0 of changed is set and z() is false, the defaults are not recomputed and
            // the caller's modifier and widths stay. The thickness slots are still cleared when
            // defaulted so they do not count as changes.
            if ((changed and 1) != 0 && !composer.z()) {
                composer.T()
                if ((defaults and 0x40) != 0) {
                    dirty = dirty and 0x380000.inv()
                }
                if ((defaults and 0x80) != 0) {
                    dirty = dirty and 0x1c00000.inv()
                }
            } else {
                if (modifierDefault != 0) {
                    resolvedModifier = oo3.a
                }
                if ((defaults and 0x40) != 0) {
                    dirty = dirty and 0x380000.inv()
                    // Default border widths are 2 when focused and 1 otherwise. These are the
                    // targets picked later from the focus state.
                    focusedWidth = 2.0f
                }
                if ((defaults and 0x80) != 0) {
                    dirty = dirty and 0x1c00000.inv()
                    unfocusedWidth = 1.0f
                }
            }
            composer.q()
            // Shifting right by 6 and masking with 0xe moves interactionSource's slot from bits
            // 7-9 down to bits 1-3, the first-parameter position for im2.q. For example, 256
            // becomes 4.
            val focused = im2.q(interactionSource, composer, (dirty shr 6) and 0xe).value
            val borderColor = colors.c(enabled, focused)
            val colorSpec = r40.M0(5, composer)
            val animatedColor: State<Any?>
            // While enabled, the border colour is animated towards the target. When disabled it is
            // wrapped in a plain state, so it switches without animating. Each branch opens a
            // differently keyed group.
            if (enabled) {
                composer.Z(-1674507999)
                animatedColor = ml5.a(borderColor, colorSpec, composer, 0, 12)
                composer.p(false)
            } else {
                composer.Z(-1674427244)
                animatedColor = r40.D0(rl0(borderColor), composer)
                composer.p(false)
            }
            val widthSpec = r40.M0(2, composer)
            val animatedWidth: State<Any?>
            if (enabled) {
                composer.Z(-1674245832)
                // The width target follows focus, so gaining focus animates from unfocusedWidth to
                // focusedWidth (1 to 2 with the defaults).
                animatedWidth = mj.a(if (focused) focusedWidth else unfocusedWidth, widthSpec, composer)
                composer.p(false)
            } else {
                composer.Z(-1674063769)
                animatedWidth = r40.D0(Dp(unfocusedWidth), composer)
                composer.p(false)
            }
            // Both animated values are read during composition. Under Compose snapshot rules, each
            // animation step therefore invalidates this scope and rebuilds the border.
            val width = (animatedWidth.value as Dp).a
            val color = (animatedColor.value as Color).a
            // Width and colour are wrapped into one j40 state and read back below as a
            // BorderStroke of width and brush.
            val borderState = r40.D0(j40(width, vo5(color)), composer)
            // The fill targets colors.g when disabled, colors.e when focused and colors.f
            // otherwise, and is animated the same way as the border colour.
            val containerColor = ml5.a(
                if (!enabled) colors.g else if (focused) colors.e else colors.f,
                r40.M0(5, composer),
                composer,
                0,
                12
            )
            val border = borderState.value as BorderStroke
            val borderWidth = border.a
            val borderBrush = border.b
            val borderedModifier = resolvedModifier.d(i40(borderWidth, borderBrush, shape))
            // Instead of the current colour, s46 receives a reference to the State's value getter,
            // so the fill colour is read whenever that producer is invoked.
            val valueGetter = e53(containerColor, State::class.java, "value", "getValue()Ljava/lang/Object;", 0, 3)
            val colorProducer = s46(valueGetter)
            c50.a(wz4.y(borderedModifier, wu4(shape, colorProducer, 13)), composer, 0)
        } else {
            composer.T()
        }
        // composer.s() returns a scope when this call can be restarted. v24 captures the
        // arguments, so a later recomposition can call animateSwitch again on its own.
        val scope = composer.s()
        if (scope != null) {
            scope.d = v24(this, enabled, interactionSource, resolvedModifier, colors, shape, focusedWidth, unfocusedWidth, changed, defaults)
        }
    }

    /**
     * A variant with no defaults. It animates only the fill colour, with the same
     * disabled/focused/unfocused choice as animateSwitch. It draws that fill with the shape on
     * oo3.a, followed by a vo2 modifier built from the same inputs.
     */
    fun drawSwitchContent(enabled: Boolean, interactionSource: InteractionSource, colors: TextFieldColors, shape: Shape, composer: Composer, changed: Int) {
        composer.a0(-818661242)
        val dirty = changed or (if (composer.g(enabled)) 4 else 2) or (if (composer.g(false)) 32 else 16) or
                (if (composer.f(interactionSource)) 256 else 128) or (if (composer.f(colors)) 16384 else 8192) or
                (if (composer.f(shape)) 131072 else 65536)
        // Uses the same skip rule as animateSwitch. The body is skipped only when bit 0 is clear
        // and every slot reports unchanged.
        if (composer.Q(dirty and 1, (0x2492493 and dirty) != 38347922)) {
            composer.V()
            if ((changed and 1) != 0 && !composer.z()) {
                composer.T()
            }
            composer.q()
            val focused = im2.q(interactionSource, composer, (dirty shr 6) and 0xe).value
            val containerColor = ml5.a(
                if (!enabled) colors.g else if (focused) colors.e else colors.f,
                r40.M0(5, composer),
                composer,
                0,
                12
            )
            val valueGetter = e53(containerColor, State::class.java, "value", "getValue()Ljava/lang/Object;", 0, 4)
            val colorProducer = s46(valueGetter)
            val background = wu4(shape, colorProducer, 13)
            c50.a(wz4.y(oo3.a, background).d(vo2(enabled, interactionSource, colors, shape)), composer, 0)
        } else {
            composer.T()
        }
        val scope = composer.s()
        if (scope != null) {
            scope.d = r46(this, enabled, interactionSource, colors, shape, changed)
        }
    }

    /**
     * Copies an entry into a new chain. When the entry's get() yields null, null is returned so
     * the caller can leave that entry out. Otherwise a new entry with the same key and hash is
     * created for owner.g: pk3 when there is no next entry, ok3 linking to it when there is.
     */
    override fun g(segment: hk3, original: fk3, newNext: fk3?): fk3? {
        val owner = segment as qk3
        val entry = original as pk3
        val next = newNext as pk3?
        val key = entry.get()
        if (key == null) {
            return null
        }
        val hash = entry.a
        if (next == null) {
            return pk3(owner.g, key, hash)
        }
        return ok3(owner.g, key, hash, next)
    }

    /**
     * Builds a text field with a placeholder and leading and trailing content but no label. The
     * first ten parameters' change slots are collected in dirty and the rest in slots. Padding
     * defaults to 16 on every side. The text is wrapped in a remembered TransformedText, and
     * everything is passed to cm7.c with mode argument 2.
     */
    fun drawTextButton(
        text: String,
        field: Function2<Any?, Any?, Any?>,
        enabled: Boolean,
        singleLine: Boolean,
        transformation: VisualTransformation,
        interactionSource: InteractionSource,
        placeholder: ComposableLambda?,
        leading: ComposableLambda?,
        trailing: ComposableLambda?,
        colors: TextFieldColors,
        padding: PaddingValues,
        container: ComposableLambda,
        composer: Composer,
        changed: Int
    ) {
        composer.a0(-1732281618)
        // A slot is computed only when the caller left it at zero, that is, with no knowledge of
        // the value. Otherwise the caller's bits are reused unchanged.
        var dirty: Int = if ((changed and 6) == 0) {
            (if (composer.f(text)) 4 else 2) or changed
        } else {
            changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.h(field)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composer.g(enabled)) 256 else 128)
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (composer.g(singleLine)) 2048 else 1024)
        }
        if ((changed and 0x6000) == 0) {
            dirty = dirty or (if (composer.f(transformation)) 16384 else 8192)
        }
        if ((changed and 0x30000) == 0) {
            dirty = dirty or (if (composer.f(interactionSource)) 131072 else 65536)
        }
        if ((changed and 0x180000) == 0) {
            dirty = dirty or (if (composer.g(false)) 1048576 else 524288)
        }
        if ((changed and 0xc00000) == 0) {
            dirty = dirty or (if (composer.h(null)) 8388608 else 4194304)
        }
        if ((changed and 0x6000000) == 0) {
            dirty = dirty or (if (composer.h(placeholder)) 67108864 else 33554432)
        }
        if ((changed and 0x30000000) == 0) {
            dirty = dirty or (if (composer.h(leading)) 536870912 else 268435456)
        }
        // slots holds change bits for the parameters that do not fit in dirty. The constant bits
        // are preset for values that are always the same here, such as the null arguments.
        val slots = 0xd80000 or (if (composer.h(trailing)) 4 else 2) or (if (composer.h(null)) 32 else 16) or
                (if (composer.h(null)) 256 else 128) or (if (composer.h(null)) 2048 else 1024) or
                (if (composer.f(colors)) 16384 else 8192) or 0x10000
        val resolvedPadding: PaddingValues
        // Each mask is checked the same way. The body reruns if bit 0 of dirty is set or any slot
        // in either word is not in its unchanged state.
        if (composer.Q(dirty and 1, (dirty and 0x12492493) != 306783378 || (slots and 0x492493) != 4793490)) {
            composer.V()
            val resolvedSlots: Int
            if ((changed and 1) != 0 && !composer.z()) {
                composer.T()
                // Padding's slot (0x70000) is cleared on both paths, so the defaulted padding
                // never counts as changed when passed on.
                resolvedSlots = slots and 0x70000.inv()
                resolvedPadding = padding
            } else {
                // The default padding is 16 on each of the four sides.
                resolvedPadding = l44(16.0f, 16.0f, 16.0f, 16.0f)
                resolvedSlots = slots and 0x70000.inv()
            }
            composer.q()
            // The transformed text is rebuilt when text's group reads 4 or transformation's group
            // reads 16384. It is also rebuilt when no value has been remembered yet (ws0.a);
            // otherwise the remembered TransformedText is reused.
            val invalid = (if ((dirty and 0xe) == 4) 1 else 0) or (if ((dirty and 0xe000) != 16384) 0 else 1)
            // N() returns the remembered slot value. j0 below stores a new one only when a rebuild
            // is needed.
            var cached: Any? = composer.N()
            if (invalid != 0 || cached === ws0.a) {
                val annotated = pk(text)
                val transformed = TransformedText(annotated, az3.a)
                composer.j0(transformed)
                cached = transformed
            }
            val transformedText = (cached as TransformedText).a.b
            // A new Attached label position is created on each run of the body.
            val fieldState = TextFieldLabelPosition.Attached()
            composer.Z(1927058812)
            composer.p(false)
            val shifted = dirty shr 9
            val slotsShifted = resolvedSlots shl 21
            // The two trailing ints move each slot from this function's bit positions to cm7.c's
            // parameter order. For example, (dirty shl 3) and 0x380 lifts field's slot from bits
            // 4-6 to bits 7-9, its third position. The OR with 6 marks the constant first argument
            // as never changing.
            cm7.c(
                2,
                transformedText,
                field,
                fieldState,
                null,
                placeholder,
                leading,
                trailing,
                singleLine,
                enabled,
                interactionSource,
                resolvedPadding,
                colors,
                container,
                composer,
                ((dirty shl 3) and 0x380) or 6 or (shifted and 0x70000) or (shifted and 0x380000) or
                        (slotsShifted and 0x1c00000) or (slotsShifted and 0xe000000) or (slotsShifted and 0x70000000),
                ((resolvedSlots shr 9) and 0xe) or ((dirty shr 6) and 0x70) or (dirty and 0x380) or (shifted and 0x1c00) or
                        ((dirty shr 3) and 0xe000) or ((resolvedSlots shl 6) and 0x380000) or 0xc00000
            )
        } else {
            // A skipped body keeps the caller's padding, so the restart lambda below receives it
            // unchanged.
            composer.T()
            resolvedPadding = padding
        }
        val scope = composer.s()
        if (scope != null) {
            // w24 stores every argument, including the padding in use, so a restart repeats this
            // call as it was.
            scope.d = w24(this, text, field, enabled, singleLine, transformation, interactionSource, placeholder, leading, trailing, colors, resolvedPadding, container, changed)
        }
    }

    /**
     * Builds a text field with an optional label and a shape but no leading or trailing content,
     * and calls cm7.c with mode argument 1. When not supplied by a skipped call, the container is
     * a remembered lambda drawing wu3 from enabled, interactionSource, colors and shape.
     */
    fun drawIconButton(
        text: String,
        field: Function2<Any?, Any?, Any?>,
        enabled: Boolean,
        singleLine: Boolean,
        transformation: VisualTransformation,
        interactionSource: InteractionSource,
        label: ComposableLambda?,
        placeholder: Function2<Any?, Any?, Any?>?,
        shape: Shape,
        colors: TextFieldColors,
        padding: PaddingValues,
        container: ComposableLambda,
        composer: Composer,
        changed: Int
    ) {
        composer.a0(1806980801)
        var dirty: Int = if ((changed and 6) == 0) {
            (if (composer.f(text)) 4 else 2) or changed
        } else {
            changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.h(field)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composer.g(enabled)) 256 else 128)
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (composer.g(singleLine)) 2048 else 1024)
        }
        if ((changed and 0x6000) == 0) {
            dirty = dirty or (if (composer.f(transformation)) 16384 else 8192)
        }
        if ((changed and 0x30000) == 0) {
            dirty = dirty or (if (composer.f(interactionSource)) 131072 else 65536)
        }
        if ((changed and 0x180000) == 0) {
            dirty = dirty or (if (composer.g(false)) 1048576 else 524288)
        }
        if ((changed and 0xc00000) == 0) {
            dirty = dirty or (if (composer.h(label)) 8388608 else 4194304)
        }
        if ((changed and 0x6000000) == 0) {
            dirty = dirty or (if (composer.h(placeholder)) 67108864 else 33554432)
        }
        if ((changed and 0x30000000) == 0) {
            dirty = dirty or (if (composer.h(null)) 536870912 else 268435456)
        }
        // Shape and colors each get a slot in this second word. The other bits are fixed because
        // the values they stand for are constant in this function.
        val slots = 0x6000000 or (if (composer.h(null)) 4 else 2) or (if (composer.h(null)) 32 else 16) or
                (if (composer.h(null)) 256 else 128) or (if (composer.h(null)) 2048 else 1024) or
                (if (composer.f(shape)) 16384 else 8192) or (if (!composer.f(colors)) 65536 else 131072) or 0xc80000
        val resolvedPadding: PaddingValues
        val resolvedContainer: ComposableLambda
        if (composer.Q(dirty and 1, (dirty and 0x12492493) != 306783378 || (slots and 0x2492493) != 38347922)) {
            composer.V()
            val resolvedSlots: Int
            if ((changed and 1) != 0 && !composer.z()) {
                composer.T()
                // Padding's slot is 0x380000 in this word, one slot higher than in drawTextButton,
                // and is cleared for the same reason.
                resolvedSlots = slots and 0x380000.inv()
                resolvedPadding = padding
                resolvedContainer = container
            } else {
                // With a label the vertical padding shrinks to 8. For example, label null gives
                // (16, 16, 16, 16) and any label gives (16, 8, 16, 8).
                resolvedPadding = if (label == null) l44(16.0f, 16.0f, 16.0f, 16.0f) else l44(16.0f, 8.0f, 16.0f, 8.0f)
                resolvedSlots = slots and 0x380000.inv()
                // The key 417908150 lets the composer remember this lambda across recompositions
                // instead of creating a new one each time.
                resolvedContainer = q57.L(417908150, wu3(enabled, interactionSource, colors, shape, 2), composer)
            }
            composer.q()
            // Follows the same rule as drawTextButton: rebuild when text's slot reads 4 or
            // transformation's slot reads 16384.
            val invalid = (if ((dirty and 0xe) == 4) 1 else 0) or (if ((dirty and 0xe000) != 16384) 0 else 1)
            var cached: Any? = composer.N()
            if (invalid != 0 || cached === ws0.a) {
                val annotated = pk(text)
                cached = TransformedText(annotated, az3.a)
                composer.j0(cached)
            }
            val transformedText = (cached as TransformedText).a.b
            val fieldState = TextFieldLabelPosition.Attached()
            val labelContent: ComposableLambda?
            if (label == null) {
                composer.Z(-1353131191)
                composer.p(false)
                labelContent = null
            } else {
                // The label is wrapped with aa1 under its own group key. A null label takes the
                // other group and passes null on.
                composer.Z(-1353131190)
                labelContent = q57.L(1110058497, aa1(3, label), composer)
                composer.p(false)
            }
            val shifted = dirty shr 9
            val slotsShifted = resolvedSlots shl 21
            // Differs from drawTextButton in passing (resolvedSlots shl 3) rather than shl 6 into
            // bits 0x380000, because padding's slot sits at a different position in this
            // function's slots.
            cm7.c(
                1,
                transformedText,
                field,
                fieldState,
                labelContent,
                placeholder,
                null,
                null,
                singleLine,
                enabled,
                interactionSource,
                resolvedPadding,
                colors,
                resolvedContainer,
                composer,
                ((dirty shl 3) and 0x380) or 6 or (0x70000 and shifted) or (shifted and 0x380000) or
                        (slotsShifted and 0x1c00000) or (slotsShifted and 0xe000000) or (slotsShifted and 0x70000000),
                ((resolvedSlots shr 9) and 0xe) or ((dirty shr 6) and 0x70) or (dirty and 0x380) or (shifted and 0x1c00) or
                        ((dirty shr 3) and 0xe000) or ((resolvedSlots shl 3) and 0x380000) or 0xc00000
            )
        } else {
            composer.T()
            resolvedPadding = padding
            resolvedContainer = container
        }
        val scope = composer.s()
        if (scope != null) {
            scope.d = w24(this, text, field, enabled, singleLine, transformation, interactionSource, label, placeholder, shape, colors, resolvedPadding, resolvedContainer, changed)
        }
    }

    /**
     * Returns the window bounds in pixels. Multi-window mode uses the window configuration's
     * getBounds and full screen uses getAppBounds. In full screen the rectangle is then grown over
     * the navigation bar and any cutout insets so it reaches the display's real size.
     */
    override fun f(activity: Activity): Rect {
        val rect: Rect = Rect()
        val configuration: Configuration = activity.resources.configuration
        // Read the bounds from the hidden window configuration, falling back to the display size.
        try {
            val declaredField: Field = Configuration::class.java.getDeclaredField("windowConfiguration")
            declaredField.isAccessible = true
            val windowConfiguration = declaredField.get(configuration)
            if (activity.isInMultiWindowMode) {
                val bounds = windowConfiguration.javaClass.getDeclaredMethod("getBounds").invoke(windowConfiguration)
                rect.set(bounds as Rect)
            } else {
                val bounds = windowConfiguration.javaClass.getDeclaredMethod("getAppBounds").invoke(windowConfiguration)
                rect.set(bounds as Rect)
            }
        } catch (e: Exception) {
            // Only the four reflection failures fall back to the display size. Any other exception
            // propagates to the caller.
            if (e !is NoSuchFieldException && e !is NoSuchMethodException && e !is IllegalAccessException && e !is InvocationTargetException) {
                throw e
            }
            Log.w(x40.b, e)
            activity.windowManager.defaultDisplay.getRectSize(rect)
        }
        val defaultDisplay: Display = activity.windowManager.defaultDisplay
        val point: Point = Point()
        defaultDisplay.getRealSize(point)
        // Extend the bounds over the navigation bar when it borders an edge of the display.
        if (!activity.isInMultiWindowMode) {
            val resources: Resources = activity.resources
            val identifier: Int = resources.getIdentifier("navigation_bar_height", "dimen", "android")
            // getIdentifier returns 0 when the dimension does not exist, and a size of 0 then
            // leaves every edge test working with unchanged bounds.
            val dimensionPixelSize = if (identifier > 0) resources.getDimensionPixelSize(identifier) else 0
            val bottom: Int = rect.bottom + dimensionPixelSize
            // For example, a real height of 2400, an app-bounds bottom of 2274 and a navigation
            // bar of 126 give 2400, so the bottom edge is moved down to the display edge.
            if (bottom == point.y) {
                rect.bottom = bottom
            } else {
                val right: Int = rect.right + dimensionPixelSize
                if (right == point.x) {
                    rect.right = right
                } else if (rect.left == dimensionPixelSize) {
                    rect.left = 0
                }
            }
        }
        // Extend the bounds over display cutouts.
        if ((rect.width() < point.x || rect.height() < point.y) && !activity.isInMultiWindowMode) {
            val cutout: DisplayCutout? = yf.i(defaultDisplay)
            if (cutout != null) {
                // Each edge is extended only when its gap matches the cutout's inset on that side.
                // For example, a width of 1080, a right edge of 1000 and a right inset of 80 give
                // a right edge of 1080.
                if (rect.left == yf.w(cutout)) {
                    rect.left = 0
                }
                if (point.x - rect.right == yf.x(cutout)) {
                    rect.right = yf.x(cutout) + rect.right
                }
                if (rect.top == yf.y(cutout)) {
                    rect.top = 0
                }
                if (point.y - rect.bottom == yf.v(cutout)) {
                    rect.bottom = yf.v(cutout) + rect.bottom
                }
            }
        }
        return rect
    }

    /**
     * Returned to DataStore when there is no stored data yet. A new ts3 is built on every read.
     */
    override val defaultValue: Any?
        get() = ts3(true)

    /**
     * Creates a new entry for key and hash in owner.g. It is a pk3 at the end of a chain and an
     * ok3 linked ahead of next otherwise.
     */
    override fun m(segment: hk3, key: Any, hash: Int, next: fk3?): fk3 {
        val owner = segment as qk3
        val nextEntry = next as pk3?
        if (nextEntry == null) {
            return pk3(owner.g, key, hash)
        }
        return ok3(owner.g, key, hash, nextEntry)
    }

    override fun k(segment: hk3, entry: fk3, value: Any) {
        // Entries of this kind carry no value to store.
    }

    /**
     * Kinds 12, 13 and 14 are matched explicitly. Any other kind, not just 15, falls through to
     * the UiThread executor. The executor is wrapped by kw5.A before it is returned.
     */
    override fun create(container: ComponentContainer): Any {
        // kinds 12 to 15 resolve the Executor qualified by Background, Lightweight, Blocking and UiThread.
        when (kind.toInt()) {
            12 -> return kw5.A(container.g(Qualified(Background::class.java, Executor::class.java)) as Executor)
            13 -> return kw5.A(container.g(Qualified(Lightweight::class.java, Executor::class.java)) as Executor)
            14 -> return kw5.A(container.g(Qualified(Blocking::class.java, Executor::class.java)) as Executor)
            else -> return kw5.A(container.g(Qualified(UiThread::class.java, Executor::class.java)) as Executor)
        }
    }

    /**
     * Whatever getAppConfig returns is published, including AppConfig() defaults after a failed
     * fetch, so cachedAppConfig is replaced on every call.
     */
    suspend fun loadAppConfig(): AppConfig {
        val config = getAppConfig()
        cachedAppConfig = config
        return config
    }

    /**
     * Returns the cached config when it is fresh enough and otherwise fetches a new one. A cache
     * that will not parse counts as missing: it uses DEFAULT_TTL and always leads to a fetch.
     */
    suspend fun getAppConfig(): AppConfig {
        val store = AppDataStore.get()
        val data = (store as PreferenceDataStore).a.data
        val prefs = v40.b0(data) as ts3
        val cachedJson = prefs.c(AppConfigCache.CONFIG_KEY)
        val fetchedAt = prefs.c(AppConfigCache.FETCHED_AT_KEY)
        // now and fetchedAt are compared in the same unit as the TTL below. The log line reports
        // the difference in milliseconds.
        val now = vr2.a.h().a()
        val config: AppConfig? = if (cachedJson != null) {
            runCatching { AppConfigCache.JSON.b(cachedJson, AppConfig.`$serializer`.INSTANCE) as AppConfig }.getOrNull()
        } else {
            null
        }
        // cacheHours goes through n47.t with the bounds 1 and 168 before becoming an hour-based
        // duration. For example, cacheHours 6 with a copy saved two hours ago uses the cache, and
        // the same copy seven hours later triggers a fetch.
        val ttl = if (config != null) {
            val hours = n47.t(config.cacheHours, 1, 168)
            rs7.H(hours, DurationUnit.HOURS)
        } else {
            AppConfigCache.DEFAULT_TTL
        }
        // Use the cached config while it is younger than its own cache lifetime.
        if (config != null && fetchedAt != null && now - fetchedAt < rm1.i(ttl)) {
            me4.b("Using cached app config from %dms ago", now - fetchedAt)
            return config
        }
        // A missing timestamp, an unparsable cache or an expired copy all lead here.
        return fetchAppConfig(store)
    }

    /**
     * Decodes the stored preferences proto into a preferences object. A proto that fails to parse
     * is rethrown as CorruptionException with the original exception as cause.
     */
    override suspend fun readFrom(stream: InputStream): Any? {
        val preferencesProto: PreferencesProto.PreferenceMap
        try {
            preferencesProto = PreferencesProto.PreferenceMap.parseFrom(stream)
        } catch (e: InvalidProtocolBufferException) {
            throw CorruptionException(
                "Unable to parse preferences proto. Consider providing a CorruptionHandler to the DataStore factory to handle such scenarios.",
                e
            )
        }
        // The rebuilt entries go into a separate ts3, so a thrown CorruptionException leaves
        // nothing half-filled for callers.
        val mutablePreferences = ts3(false)
        mutablePreferences.b()
        // Rebuild the preferences from the stored proto map.
        for (entry in preferencesProto.l().entries) {
            val key = entry.key
            val value = entry.value
            val valueCase = value.u()
            // Value case 0 maps to -1, which throws. Other cases are translated through the di4
            // switch map into the branch numbers below.
            when (if (valueCase == 0) -1 else di4.`$EnumSwitchMapping$0`[y97.u(valueCase)]) {
                -1 -> throw CorruptionException("Value case is null.", null)
                1 -> mutablePreferences.d(ai4(key), value.l())
                2 -> mutablePreferences.d(ai4(key), value.p())
                3 -> mutablePreferences.d(ai4(key), value.o())
                4 -> mutablePreferences.d(ai4(key), value.q())
                5 -> mutablePreferences.d(ai4(key), value.r())
                6 -> mutablePreferences.d(ai4(key), value.s())
                // String sets are converted through ll0.X0 into a set before being stored.
                7 -> mutablePreferences.d(ai4(key), ll0.X0(value.t().n()))
                8 -> mutablePreferences.d(ai4(key), value.m().s())
                9 -> throw CorruptionException("Value not set.", null)
                else -> {
                    VisualTransformation.h()
                    return null
                }
            }
        }
        val map = mutablePreferences.a()
        // The map is copied into a LinkedHashMap, which keeps the iteration order of the decoded
        // entries in the returned preferences.
        val copy = LinkedHashMap(map)
        return ts3(copy, true)
    }

    override fun toString(): String {
        // Only kind 11 has its own text. Every other kind uses the default Object text.
        when (kind.toInt()) {
            11 -> return "{}"
            else -> return super.toString()
        }
    }

    /**
     * Kind 21 adds a "BeforeReceive" phase to client.e, inserted at the position of the reference
     * phase jj2.n, then attaches the handler there. Kind 22 and all other kinds attach to client.d
     * at jj2.i. Kind 22 expects a three-argument handler and the rest a two-argument one.
     */
    override fun install(client: HttpClient, handler: hy5) {
        when (kind.toInt()) {
            21 -> {
                val plugin = handler as Function3<Any?, Any?, Any?, Any?>
                val phase = k82("BeforeReceive", 5)
                val pipeline = client.e
                val reference = jj2.n
                // The phase is inserted only once. Later installs find it already present and just
                // add another interceptor to it.
                if (!pipeline.e(phase)) {
                    val index = pipeline.c(reference)
                    // The reference phase must already be registered. If it is not, installation
                    // fails instead of adding the phase at an arbitrary place.
                    if (index == -1) {
                        throw p0("Phase $reference was not registered for this pipeline", 4)
                    }
                    pipeline.a.add(index, od4(phase, yd4()))
                }
                pipeline.f(phase, su4(plugin, null, 0))
            }
            22 -> {
                val plugin = handler as Function3<Any?, Any?, Any?, Any?>
                client.d.f(jj2.i, su4(plugin, null, 1))
            }
            else -> {
                val plugin = handler as Function2<Any?, Any?, Any?>
                client.d.f(jj2.i, yb(plugin, null, 4))
            }
        }
    }

    /**
     * Builds one flat set of server lines (repeats dropped) in the order of ServerLists.INDICES.
     * Stored text wins over the built-in defaults.
     */
    suspend fun loadDefaultServers(): Set<*> {
        val data = (AppDataStore.get() as PreferenceDataStore).a.data
        val prefs = v40.b0(data) as ts3
        val servers = ArrayList<Any?>()
        for (index in ServerLists.INDICES) {
            // Each list has its own preference key, built by m07.k from the index and the
            // "default_servers_" prefix.
            val key = m07.k(index, "default_servers_")
            val stored = prefs.c(Preferences.Key<String>(key))
            val lines: ArrayList<Any?>
            if (stored != null) {
                // Stored text is one server per line. Splitting on newlines and skipping empty
                // parts means a trailing newline or a blank line adds nothing.
                val parts = zu5.D0(stored, arrayOf("\n"), 6) as Iterable<*>
                lines = ArrayList()
                for (part in parts) {
                    if ((part as String).length > 0) {
                        lines.add(part)
                    }
                }
            } else {
                val providers = DefaultServers.forList(index) as Iterable<*>
                lines = ArrayList(ml0.h0(providers, 10))
                val providerIterator = providers.iterator()
                while (providerIterator.hasNext()) {
                    val server = ServerEntries.from(providerIterator.next() as DnsProviderConfig)
                    // Built-in entries become name, protocol, primary and secondary joined with
                    // "|", matching the form of the stored lines.
                    lines.add(ll0.D0(uu2.E(server.name, server.protocol, server.primary, server.secondary) as Iterable<*>, "|", null, null, 0, null, 62))
                }
            }
            // Lines are appended list by list, so the order of ServerLists.INDICES decides which
            // copy of a repeated line comes first.
            ql0.k0(servers, lines)
        }
        return ll0.X0(servers)
    }

    /**
     * Fetches the remote config, saves the raw body to the store and returns it. Any exception
     * other than cancellation returns AppConfig() defaults and leaves the stored copy untouched.
     */
    suspend fun fetchAppConfig(store: DataStore<Preferences>): AppConfig {
        me4.b("Fetching app config from %s", AppConfigCache.CONFIG_URL)
        // start is used for the elapsed times in both the success log and the failure log.
        val start = bp3.a()
        try {
            val client = HttpClients.DEFAULT.value
            val request = HttpRequestBuilder()
            qj2.a(request, AppConfigCache.CONFIG_URL)
            request.b = zi2.b
            val statement = hn4(12, request, client, false)
            val response = statement.s()
            val body = im2.j(response, Charsets.a)
            val elapsed = rm1.i(d96.a(start))
            me4.b("App config fetch responded with status %s in %dms (%d bytes)", response.e(), elapsed, body.length)
            // An unauthorized status is only logged. The body is still parsed, and if that fails
            // the catch returns defaults.
            if (vu2.p(response.e(), lk2.c)) {
                me4.e("App config fetch rejected as unauthorized - CLOUDFLARE_WORKER_API_KEY likely doesn't match the Worker's API_KEY secret")
            }
            // Parsing happens before saving, so a body that does not decode as AppConfig never
            // reaches the store.
            val config = AppConfigCache.JSON.b(body, AppConfig.`$serializer`.INSTANCE) as AppConfig
            me4.b("Loaded app config")
            val saveConfig = gu0(body, null, 0)
            // The raw body, not a re-encoded config, is handed to gu0 and written as one store
            // edit. getAppConfig later decodes that same text.
            store.a(ei4(saveConfig, null))
            return config
        } catch (e: Exception) {
            // Cancellation is rethrown so a cancelled caller stops instead of receiving defaults.
            if (e is kotlin.coroutines.cancellation.CancellationException) {
                throw e
            }
            me4.c(e, "Failed to fetch app config after %dms, using bundled defaults", rm1.i(d96.a(start)))
            return AppConfig()
        }
    }

    /**
     * Writes the server list and its version through l91 as a single edit of the app's preferences
     * store.
     */
    suspend fun saveServerList(version: Int, servers: ArrayList<*>) {
        val store = AppDataStore.get()
        val update = l91(version, servers, null)
        val edit = ei4(update, null)
        (store as PreferenceDataStore).a(edit)
    }

    /**
     * Converts each preference to a proto value by its runtime type: Boolean, Float, Double, Int,
     * Long, String, string Set or ByteArray. It then writes the whole map as one message.
     */
    override suspend fun writeTo(preferences: Any?, output: OutputStream) {
        val map = (preferences as ts3).a()
        val builder = PreferencesProto.PreferenceMap.newBuilder()
        // Serialize each preference into the proto map.
        for (entry in map.entries) {
            val key = entry.key
            val value = entry.value
            val name = key.a
            val protoValue: PreferencesProto.Value
            if (value is Boolean) {
                val valueBuilder = PreferencesProto.Value.newBuilder()
                valueBuilder.c()
                (valueBuilder.b as PreferencesProto.Value).w(value)
                protoValue = valueBuilder.a() as PreferencesProto.Value
            } else if (value is Float) {
                val valueBuilder = PreferencesProto.Value.newBuilder()
                valueBuilder.c()
                (valueBuilder.b as PreferencesProto.Value).z(value)
                protoValue = valueBuilder.a() as PreferencesProto.Value
            } else if (value is Double) {
                val valueBuilder = PreferencesProto.Value.newBuilder()
                valueBuilder.c()
                (valueBuilder.b as PreferencesProto.Value).y(value)
                protoValue = valueBuilder.a() as PreferencesProto.Value
            } else if (value is Int) {
                val valueBuilder = PreferencesProto.Value.newBuilder()
                valueBuilder.c()
                (valueBuilder.b as PreferencesProto.Value).A(value)
                protoValue = valueBuilder.a() as PreferencesProto.Value
            } else if (value is Long) {
                val valueBuilder = PreferencesProto.Value.newBuilder()
                valueBuilder.c()
                (valueBuilder.b as PreferencesProto.Value).B(value)
                protoValue = valueBuilder.a() as PreferencesProto.Value
            } else if (value is String) {
                val valueBuilder = PreferencesProto.Value.newBuilder()
                valueBuilder.c()
                (valueBuilder.b as PreferencesProto.Value).C(value)
                protoValue = valueBuilder.a() as PreferencesProto.Value
            } else if (value is Set<*>) {
                val valueBuilder = PreferencesProto.Value.newBuilder()
                val setBuilder = PreferencesProto.StringSet.newBuilder()
                setBuilder.c()
                (setBuilder.b as PreferencesProto.StringSet).l(value)
                valueBuilder.c()
                (valueBuilder.b as PreferencesProto.Value).D(setBuilder.a() as PreferencesProto.StringSet)
                protoValue = valueBuilder.a() as PreferencesProto.Value
            } else {
                if (value !is ByteArray) {
                    g60.b("PreferencesSerializer does not support type: " + value.javaClass.name)
                    return
                }
                val valueBuilder = PreferencesProto.Value.newBuilder()
                val length = value.size
                val byteString: ByteString
                try {
                    byteString = ia0.c(value, 0, length)
                } catch (e: InvalidProtocolBufferException) {
                    p87.j("Expected no InvalidProtocolBufferException as data UTF8 validity is not checked.", e)
                    return
                }
                valueBuilder.c()
                (valueBuilder.b as PreferencesProto.Value).x(byteString)
                protoValue = valueBuilder.a() as PreferencesProto.Value
            }
            // The key name must not be null before it is put into the proto map.
            Objects.requireNonNull(name)
            builder.c()
            (builder.b as PreferencesProto.PreferenceMap).m().put(name, protoValue)
        }
        val message: MessageLite = builder.a() as PreferencesProto.PreferenceMap
        // The buffer is sized to the message's serialized size, with 4096 as the upper limit here
        // and 20 as the lower limit below. For example, 10 bytes gives 20, 300 gives 300 and 10000
        // gives 4096.
        var bufferSize = message.a(null)
        if (bufferSize > 4096) {
            bufferSize = 4096
        }
        val stream = si()
        stream.e = output
        if (bufferSize < 0) {
            oc.e("bufferSize must be >= 0")
            throw NullPointerException()
        }
        val size = Math.max(bufferSize, 20)
        stream.d = ByteArray(size)
        stream.a = size
        message.k(stream)
        // After serialization, any bytes still counted in stream.b are passed to j() so they reach
        // the output before returning.
        if (stream.b > 0) {
            stream.j()
        }
    }
}
