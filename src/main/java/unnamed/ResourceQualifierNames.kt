@file:OptIn(org.jetbrains.compose.resources.InternalResourceApi::class)

package unnamed

import org.jetbrains.compose.resources.LanguageQualifier
import org.jetbrains.compose.resources.Qualifier

// The string factories' names for a Compose resource item's qualifier set and its item list
// (setOf(LanguageQualifier(...)), setOf(), listOf(...)), as the generated Res.string code builds them.

object Qualifiers {
    @JvmStatic
    fun language(language: String): Set<Qualifier> = setOf(LanguageQualifier(language))
}

object QualifierSets {
    @JvmStatic
    fun forLanguage(language: String): Set<Qualifier> = setOf(LanguageQualifier(language))
}

/** The default (unqualified) item's qualifiers: setOf(). */
object EnglishResources {
    @JvmField val ENGLISH: Set<Qualifier> = emptySet()
    @JvmField val LOCALE: Set<Qualifier> = emptySet()
}

object EmptyCollections {
    @JvmField val EMPTY: Set<Qualifier> = emptySet()
}

object NoQualifiers {
    @JvmField val instance: Set<Qualifier> = emptySet()
}

object ArrayConversions {
    /** listOf(vararg) of an array. */
    @JvmStatic
    fun fromArray(array: Array<out Any?>): List<Any?> = array.toList()
}
