@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(ExperimentalSerializationApi::class)

package unnamed

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.StructureKind
import kotlinx.serialization.json.ClassDiscriminatorMode
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder
import kotlinx.serialization.json.JsonConfiguration
import kotlinx.serialization.modules.EmptySerializersModule
import kotlinx.serialization.modules.SerialModuleImpl
import kotlinx.serialization.modules.SerializersModule
import kotlin.reflect.KClass

// The decompiler's names for kotlinx.serialization (Json { } as R8 inlined it) in DnsUtils.kt.

/** Json.Default. */
val Json.Default.defaultInstance: Json get() = this

val Json.settings: JsonConfiguration get() = configuration

val Json.module: SerializersModule get() = serializersModule

/** JsonBuilder(json) (internal constructor), as Json(from = Json.Default) { } makes it. */
fun JsonSettingsBuilder(): JsonBuilder = JsonBuilder(Json.Default)

/** classDiscriminatorMode, unboxed by R8 (ordinal + 1: 1 NONE, 2 ALL_JSON_OBJECTS, 3 POLYMORPHIC). */
var JsonBuilder.discriminatorMode: Int
    get() = classDiscriminatorMode.ordinal + 1
    set(value) {
        classDiscriminatorMode = ClassDiscriminatorMode.entries[value - 1]
    }

val JsonConfiguration.discriminatorMode: Int get() = classDiscriminatorMode.ordinal + 1

/**
 * JsonConfiguration (internal constructor) from the settings the app's builder carries; R8 dropped
 * the others, which keep their defaults. The arguments come in the decompiled order.
 */
fun JsonSettings(
    encodeDefaults: Boolean,
    prettyPrint: Boolean,
    explicitNulls: Boolean,
    prettyPrintIndent: String,
    coerceInputValues: Boolean,
    classDiscriminator: String,
    discriminatorMode: Int,
    isLenient: Boolean,
    ignoreUnknownKeys: Boolean
): JsonConfiguration = JsonConfiguration(
    encodeDefaults = encodeDefaults,
    ignoreUnknownKeys = ignoreUnknownKeys,
    isLenient = isLenient,
    prettyPrint = prettyPrint,
    explicitNulls = explicitNulls,
    prettyPrintIndent = prettyPrintIndent,
    coerceInputValues = coerceInputValues,
    classDiscriminator = classDiscriminator,
    classDiscriminatorMode = ClassDiscriminatorMode.entries[discriminatorMode - 1]
)

/**
 * JsonImpl(configuration, module), which validates the module against the configuration.
 * The module is typed nullable only so that this does not clash with Json's own (private) constructor.
 */
fun ConfiguredJson(configuration: JsonConfiguration, module: SerializersModule?): Json =
    jsonImpl.newInstance(configuration, module ?: EmptySerializersModule()) as Json

/** JsonImpl's constructor (the class is private in Json.kt). */
private val jsonImpl = Class.forName("kotlinx.serialization.json.JsonImpl")
    .getDeclaredConstructor(JsonConfiguration::class.java, SerializersModule::class.java)
    .apply { isAccessible = true }

object EmptyRegistry {
    /** EmptySerializersModule(). */
    @JvmField
    val instance: SerializersModule = EmptySerializersModule()
}

private fun SerializersModule.privateMap(name: String): Map<*, *> =
    SerialModuleImpl::class.java.getDeclaredField(name).apply { isAccessible = true }.get(this) as Map<*, *>

/** SerialModuleImpl.class2ContextualFactory (private). */
val SerializersModule.contextualProviders: Map<*, *> get() = privateMap("class2ContextualFactory")

/** SerialModuleImpl.polyBase2Serializers. */
val SerializersModule.polymorphicSerializers: Map<*, *> get() = (this as SerialModuleImpl).polyBase2Serializers

/** SerialModuleImpl.polyBase2DefaultSerializerProvider (private). */
val SerializersModule.defaultSerializerProviders: Map<*, *> get() = privateMap("polyBase2DefaultSerializerProvider")

/** SerialModuleImpl.polyBase2DefaultDeserializerProvider (private). */
val SerializersModule.defaultDeserializerProviders: Map<*, *> get() = privateMap("polyBase2DefaultDeserializerProvider")

fun KClass<*>.simpleName(): String? = simpleName

object ContextualKinds {
    @JvmField
    val contextual: SerialKind = SerialKind.CONTEXTUAL
}

object StructureKinds {
    @JvmField
    val mapKind: SerialKind = StructureKind.MAP

    @JvmField
    val listKind: SerialKind = StructureKind.LIST
}
