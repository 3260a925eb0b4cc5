package unnamed

import android.content.Context
import android.content.Intent
import android.graphics.RectF
import android.net.Uri
import android.text.TextUtils
import android.util.Log

import java.nio.ByteBuffer
import java.util.Arrays
import java.util.Locale

import org.json.JSONException
import org.json.JSONObject

abstract class SharedHelpers {

    /**
     * The null check and the assignment run under the state's own monitor, so two racing callers
     * cannot both see null. The first caller stores its set, and every later call leaves it
     * unchanged even when it passes different keys.
     */
    fun setKeysIfAbsent(state: GuardedState, keys: Set<*>) {
        synchronized(state) {
            if (state.keys == null) {
                state.keys = keys
            }
        }
    }

    /** Builds the offerings result from the backend JSON, attaching targeting and placement data. */
    fun parseOfferings(json: JSONObject, products: Map<*, *>, store: StoreKind): OfferingsResult {
        // The LogMessage is always built, but it is invoked only when the configured minimum level
        // is at or below DEBUG, so formatting the product map is skipped at higher levels.
        val purpose = LogPurpose.DEBUG
        val message = LogMessage(purpose, products, 7)
        val debugLevel = LogSeverity.DEBUG
        if (LogConfig.minLevel.compareTo(debugLevel) <= 0) {
            debugLevel.name
            message.invoke()
        }
        // getJSONArray and getString throw JSONException when a key is missing, so a response
        // without "offerings" or "current_offering_id" aborts the whole parse. The ui_config,
        // targeting and placements sections are optional and fall back to null.
        val offeringsJson = json.getJSONArray("offerings")
        val currentOfferingId = json.getString("current_offering_id")
        val uiConfigJson = json.optJSONObject("ui_config")
        val uiConfig: UiConfig?
        if (uiConfigJson != null) {
            // A ui_config that fails to decode is logged and treated as absent instead of failing
            // the parse. Throwable is caught here, so Errors are swallowed as well. The decoded
            // value is used only in the paywall-components shape check below.
            uiConfig = try {
                val codec = JsonConfig.json
                val text = uiConfigJson.toString()
                codec.decode(text, UiConfig.serializer()) as UiConfig
            } catch (e: Throwable) {
                Log.e("[Purchases] - ERROR", "Error deserializing ui_config", e)
                null
            }
        } else {
            uiConfig = null
        }
        // LinkedHashMap keeps offerings in the order of the JSON array. If two offerings share an
        // identifier, the later one replaces the earlier value but keeps the earlier insertion
        // position.
        val offerings = LinkedHashMap<Any?, Any?>()
        val length = offeringsJson.length()
        for (i in 0 until length) {
            // Offerings without a "metadata" object get the shared empty map rather than null.
            var metadata: Map<*, *> = EmptyMap.INSTANCE
            val offeringJson = offeringsJson.getJSONObject(i)
            val identifier = offeringJson.getString("identifier")
            val metadataJson = offeringJson.optJSONObject("metadata")
            if (metadataJson != null) {
                metadata = MiscSupport.jsonToMap(metadataJson, true)
            }
            val packagesJson = offeringJson.getJSONArray("packages")
            // One context, holding just the offering identifier, is shared by every package of
            // this offering until the current offering is rebuilt with targeting at the end.
            val context = OfferingContext(identifier)
            val packages = ArrayList<Any?>()
            val packageCount = packagesJson.length()
            for (index in 0 until packageCount) {
                val packageJson = packagesJson.getJSONObject(index)
                val packageId = packageJson.getString("identifier")
                // The subclass resolves the product for this package. A null result drops the
                // package further down instead of failing the offering.
                val product = findProduct(products, packageJson)
                // Linear scan over every PackageKind, stopping at the first kind whose
                // identifier() equals the package identifier.
                val kinds = PackageKind.values()
                var kind: PackageKind? = null
                for (candidate in kinds) {
                    if (UiUtils.areEqual(candidate.identifier(), packageId)) {
                        kind = candidate
                        break
                    }
                }
                // Identifiers with no matching kind are classified by prefix. For example
                // "$rc_foo" becomes UNKNOWN and "pro_yearly" becomes CUSTOM.
                if (kind == null) {
                    kind = if (StringChecks.startsWith(packageId, "\$rc_", false)) {
                        PackageKind.UNKNOWN
                    } else {
                        PackageKind.CUSTOM
                    }
                }
                // The URL is parsed from the package's own JSON, separately from the
                // offering-level URL read later from the offering JSON.
                val url = UrlParsing.parseUrl(packageJson)
                val entry = if (product != null) {
                    // The product is rebound to the offering context so the package entry and its
                    // product carry the same context.
                    val contextualProduct = product.withContext(context)
                    PackageEntry(packageId, kind, contextualProduct, context, url)
                } else {
                    null
                }
                if (entry != null) {
                    packages.add(entry)
                }
            }
            // A paywall that fails to decode is logged and left null, and the offering is still
            // built. Unlike the ui_config step, only Exception is caught here, so Errors
            // propagate.
            val paywallJson = offeringJson.optJSONObject("paywall")
            val paywall: PaywallSpec?
            if (paywallJson != null) {
                paywall = try {
                    val codec = JsonConfig.json
                    val text = paywallJson.toString()
                    codec.decode(text, PaywallSpec.serializer()) as PaywallSpec
                } catch (e: Exception) {
                    Log.e("[Purchases] - ERROR", "Error deserializing paywall data", e)
                    null
                }
            } else {
                paywall = null
            }
            val componentsJson = offeringJson.optJSONObject("paywall_components")
            // The shape check needs a paywall_components object, a decoded ui_config and all five
            // keys. For example, an object lacking "default_locale" fails it.
            val hasExpectedShape = componentsJson != null && uiConfig != null &&
                componentsJson.has("template_name") && componentsJson.has("asset_base_url") &&
                componentsJson.has("components_config") && componentsJson.has("components_localizations") &&
                componentsJson.has("default_locale")
            // A warning is logged only when both paywall_components and ui_config are present but
            // the shape is incomplete. If either is missing, nothing is logged. The check affects
            // nothing but logging.
            if (componentsJson != null && uiConfig != null && !hasExpectedShape) {
                val level = LogSeverity.WARN
                if (LogConfig.minLevel.compareTo(level) <= 0) {
                    Log.w(
                        "[Purchases] - " + level.name,
                        "Skipping paywall components data with unexpected shape for offering"
                    )
                }
            }
            val offeringUrl = UrlParsing.parseUrl(offeringJson)
            // An offering is kept only if at least one package survived. "description" is read
            // only in that case, so a missing description throws only for offerings that have
            // packages.
            val offering = if (!packages.isEmpty()) {
                val description = offeringJson.getString("description")
                OfferingEntry(identifier, description, metadata, packages, paywall, offeringUrl)
            } else {
                null
            }
            if (offering != null) {
                offerings.put(offering.identifier, offering)
            } else {
                // Offerings whose packages all failed to resolve are left out of the map and
                // reported with a warning naming their identifier.
                val level = LogSeverity.WARN
                if (LogConfig.minLevel.compareTo(level) <= 0) {
                    // The tag is built from the level name appended to the shared prefix.
                    val tag = MixedOps.levelTag(level, StringBuilder("[Purchases] - "))
                    val offeringId = offeringJson.getString("identifier")
                    // Only the wording of the hint depends on the store kind. Each template has
                    // one %s, which is filled with the offering identifier.
                    val template = when (store) {
                        StoreKind.TEST_STORE -> "There's a problem with your configuration. No packages could be found for offering with identifier %s. This could be due to Test Store products not being configured correctly in the RevenueCat dashboard.\nTo configure products, follow the instructions in https://rev.cat/how-to-configure-offerings.\nMore information: https://rev.cat/why-are-offerings-empty"
                        StoreKind.PLAY_STORE -> "There's a problem with your configuration. No packages could be found for offering with identifier %s. This could be due to Products not being configured correctly in the RevenueCat dashboard or Play Store.\nTo configure products, follow the instructions in https://rev.cat/how-to-configure-offerings.\nMore information: https://rev.cat/why-are-offerings-empty"
                        else -> "There's a problem with your configuration. No packages could be found for offering with identifier %s. This could be due to Products not being configured correctly in the RevenueCat dashboard or the store.\nTo configure products, follow the instructions in https://rev.cat/how-to-configure-offerings.\nMore information: https://rev.cat/why-are-offerings-empty"
                    }
                    // The identifier is wrapped in a one-element array and spread as the format
                    // arguments.
                    Log.w(tag, String.format(template, *Arrays.copyOf(arrayOf<Any?>(offeringId), 1)))
                }
            }
        }
        // Targeting is accepted only when it has both a numeric revision and a rule id. Otherwise
        // a warning is logged and targeting stays null.
        val targetingJson = json.optJSONObject("targeting")
        val targeting: TargetingResponse?
        if (targetingJson != null) {
            // A missing "revision" key and an explicit JSON null both lead to a null revision.
            // getInt throws JSONException when the value cannot be read as a number.
            var revisionJson: JSONObject? = if (targetingJson.has("revision")) targetingJson else null
            val revision: Int?
            if (revisionJson != null) {
                // Clearing revisionJson on JSON null makes the safe call on the next line yield
                // null instead of throwing.
                if (revisionJson.isNull("revision")) {
                    revisionJson = null
                }
                revision = revisionJson?.getInt("revision")
            } else {
                revision = null
            }
            // For example {"revision":3,"rule_id":"r1"} yields TargetingResponse(3, "r1"), while
            // {"revision":null,"rule_id":"r1"} logs a warning and yields null.
            val ruleId = MiscSupport.optStringOrNull("rule_id", targetingJson)
            if (revision != null && ruleId != null) {
                targeting = TargetingResponse(revision, ruleId)
            } else {
                val level = LogSeverity.WARN
                if (LogConfig.minLevel.compareTo(level) <= 0) {
                    Log.w("[Purchases] - " + level.name, "Error while parsing targeting - skipping")
                }
                targeting = null
            }
        } else {
            targeting = null
        }
        // Placements are optional, and a present object always produces a PlacementsInfo, even
        // when both of its parts are empty.
        val placementsJson = json.optJSONObject("placements")
        val placements: PlacementsInfo?
        if (placementsJson != null) {
            // org.json's isNull is true both for a missing key and for JSON null, so either case
            // gives a null fallback id.
            val fallbackJson = if (!placementsJson.isNull("fallback_offering_id")) placementsJson else null
            val fallbackId = fallbackJson?.getString("fallback_offering_id")
            val byPlacementJson = placementsJson.optJSONObject("offering_ids_by_placement")
            val byPlacement = if (byPlacementJson != null) {
                // The per-placement mapping is converted to a map and then copied. A missing
                // mapping uses the shared empty map.
                MiscSupport.copyMap(MiscSupport.jsonToMap(byPlacementJson, false))
            } else {
                EmptyMap.INSTANCE
            }
            placements = PlacementsInfo(fallbackId, byPlacement)
        } else {
            placements = null
        }
        // A current_offering_id that names a dropped or unknown offering gives a null current
        // offering, while the map of all offerings is still returned.
        val current = offerings.get(currentOfferingId) as OfferingEntry?
        val currentWithTargeting: OfferingEntry?
        if (current != null) {
            val identifier = current.identifier
            val description = current.description
            val metadata = current.metadata
            val packages = current.packages
            // The rebuilt package list starts with a capacity derived from the current package
            // list.
            val updated = ArrayList<Any?>(Sizes.sizeOrDefault(packages, 10))
            val size = packages.size
            var index = 0
            // Each package of the current offering is rebuilt with a fresh context, so the
            // targeting data reaches both the package and its product.
            while (index < size) {
                val item = packages.get(index)
                index++
                val entry = item as PackageEntry
                val context = entry.context
                val placementId = context.placementIdentifier
                // Targeting from the response overrides whatever the package context held. For
                // example, revision 3 and rule "r1" replace an earlier context targeting, and with
                // no response targeting the existing value is kept.
                val targetingInfo = if (targeting != null) {
                    TargetingInfo(targeting.revision, targeting.ruleId)
                } else {
                    context.targeting
                }
                // Every other context field is copied unchanged from the package's original
                // context.
                val newContext = OfferingContext(
                    context.offeringIdentifier,
                    placementId,
                    targetingInfo,
                    context.firstTag,
                    context.secondTag,
                    context.thirdTag,
                    context.fourthTag,
                    context.fifthTag
                )
                // The product is rebound to the new context so that it matches the package's
                // context.
                val product = entry.product.withContext(newContext)
                updated.add(PackageEntry(entry.identifier, entry.kind, product, newContext, entry.url))
            }
            // Only this returned current offering carries the targeted contexts. The entry stored
            // under the same identifier in the offerings map keeps the original, untargeted
            // packages.
            currentWithTargeting = OfferingEntry(identifier, description, metadata, updated, current.paywall, current.url)
        } else {
            currentWithTargeting = null
        }
        return OfferingsResult(currentWithTargeting, offerings, placements, targeting)
    }

    /**
     * The pre-decrement runs under the state's monitor, so the returned value is the count right
     * after this caller's decrement. For example, 3 becomes 2 and 2 is returned. Nothing stops the
     * count from going below zero.
     */
    fun decrementPending(state: GuardedState): Int {
        val count: Int
        synchronized(state) {
            count = --state.pending
        }
        return count
    }

    /**
     * Called once per package JSON. Returning null drops that package from its offering, and a
     * JSONException thrown here aborts the whole parseOfferings call.
     */
    @Throws(JSONException::class)
    abstract fun findProduct(products: Map<*, *>, json: JSONObject): ProductInfo?

    companion object {
        // Mutable static slot, exposed to Java as a plain field through @JvmField.
        @JvmField
        var sharedState: SharedState? = null

        @JvmField
        val variantZero: ByteVariant = ByteVariant(null, 0)

        @JvmField
        val variantOne: ByteVariant = ByteVariant(null, 1)

        init {
            ComposableLambdaHolder(2136075311, false, ComposableBody(21))
        }

        @JvmField
        val sharedContent: ComposableLambdaHolder = ComposableLambdaHolder(2035907958, false, ComposableBodyVariant(20))

        // Comparator that collectInRange uses to sort its merged result.
        @JvmField
        val itemComparator: IndexedComparator = IndexedComparator(10)

        @JvmField
        val umpDebugSettings: SharedLambda = SharedLambda(15)

        @JvmField
        val googleMobileAdsCore: StickyPlacement = StickyPlacement(27)

        /** Maps a primitive class to its boxed counterpart. */
        @JvmStatic
        fun javaObjectType(classRef: JavaClassRef): Class<*> {
            val jClass: Class<*> = classRef.jClass
            // Primitive classes are named after the Java keywords, so int.class maps to
            // Integer.class and void.class maps to Void.class. Reference and array classes fall
            // through and are returned unchanged.
            if (jClass.isPrimitive) {
                when (jClass.name) {
                    "double" -> return java.lang.Double::class.java
                    "int" -> return java.lang.Integer::class.java
                    "byte" -> return java.lang.Byte::class.java
                    "char" -> return java.lang.Character::class.java
                    "long" -> return java.lang.Long::class.java
                    "void" -> return java.lang.Void::class.java
                    "boolean" -> return java.lang.Boolean::class.java
                    "float" -> return java.lang.Float::class.java
                    "short" -> return java.lang.Short::class.java
                    else -> {}
                }
            }
            return jClass
        }

        // The candidate must lie in the search direction. It then wins if the current best does
        // not, if the candidate wins the beam comparison, or if neither wins the beam comparison
        // and the candidate has a smaller weightedDistance. Because of the final && it, a tie in
        // beams is settled by distance alone.
        @JvmStatic
        fun isBetterCandidate(candidate: BoundsRect, currentBest: BoundsRect, focused: BoundsRect, direction: Int): Boolean {
            return isInDirection(direction, candidate, focused) && (
                !isInDirection(direction, currentBest, focused) ||
                    beamBeats(focused, candidate, currentBest, direction) ||
                    !beamBeats(focused, currentBest, candidate, direction) &&
                    weightedDistance(direction, focused, candidate) < weightedDistance(direction, focused, currentBest)
                )
        }

        // Directions 3 and 4 compare x edges, and 5 and 6 compare y edges. A candidate that partly
        // overlaps the focused rect can still qualify as long as its far edge is beyond the
        // focused rect's far edge.
        @JvmStatic
        fun isInDirection(direction: Int, candidate: BoundsRect, focused: BoundsRect): Boolean {
            // For example, with focused left 100 and right 200, a candidate spanning 0 to 150
            // passes (200 > 150 and 100 > 0), while one spanning 120 to 300 fails.
            if (direction == 3) {
                val right = focused.right
                val left = focused.left
                val candidateRight = candidate.right
                return (right > candidateRight || left >= candidateRight) && left > candidate.left
            }
            if (direction == 4) {
                val left = focused.left
                val right = focused.right
                val candidateLeft = candidate.left
                return (left < candidateLeft || right <= candidateLeft) && right < candidate.right
            }
            if (direction == 5) {
                val bottom = focused.bottom
                val top = focused.top
                val candidateBottom = candidate.bottom
                return (bottom > candidateBottom || top >= candidateBottom) && top > candidate.top
            }
            if (direction == 6) {
                val top = focused.top
                val bottom = focused.bottom
                val candidateTop = candidate.top
                return (top < candidateTop || bottom <= candidateTop) && bottom < candidate.bottom
            }
            // Any direction outside 3..6 goes to Errors.fail. If that call returns, the candidate
            // is rejected.
            Errors.fail("This function should only be used for 2-D focus search")
            return false
        }

        /** Distance along the search axis, weighted 13 times, plus the squared offset between centers. */
        @JvmStatic
        fun weightedDistance(direction: Int, focused: BoundsRect, candidate: BoundsRect): Long {
            val from: Float
            val to: Float
            if (direction == 3) {
                from = focused.left
                to = candidate.right
            } else if (direction == 4) {
                from = candidate.left
                to = focused.right
            } else if (direction == 5) {
                from = focused.top
                to = candidate.bottom
            } else {
                if (direction != 6) {
                    Errors.fail("This function should only be used for 2-D focus search")
                    return 0L
                }
                from = candidate.top
                to = focused.bottom
            }
            // The major distance is the gap between the near edges along the search axis. A
            // negative gap, meaning the rects overlap, is clamped to zero.
            val major = from - to
            val majorDistance = (if (major < 0.0f) 0.0f else major).toLong()
            val focusedCenter: Float
            val candidateStart: Float
            val candidateEnd: Float
            // The minor axis is perpendicular to the search axis: y centers for directions 3 and
            // 4, x centers for 5 and 6.
            if (direction != 3 && direction != 4) {
                if (direction != 5 && direction != 6) {
                    Errors.fail("This function should only be used for 2-D focus search")
                    return 0L
                }
                val left = focused.left
                focusedCenter = (focused.right - left) / 2.0f + left
                candidateStart = candidate.left
                candidateEnd = candidate.right
            } else {
                val top = focused.top
                focusedCenter = (focused.bottom - top) / 2.0f + top
                candidateStart = candidate.top
                candidateEnd = candidate.bottom
            }
            // The center difference is truncated to a Long before squaring. For example, with
            // direction 4, focused right 100, candidate left 130 (major 30) and centers 50 and 60
            // (minor -10), the result is 100 + 13·900 = 11800.
            val minorDistance = (focusedCenter - ((candidateEnd - candidateStart) / 2.0f + candidateStart)).toLong()
            return minorDistance * minorDistance + 13L * majorDistance * majorDistance
        }

        /** Intersects a tiny square around the point with the path. */
        @JvmStatic
        fun isPointInPath(x: Float, y: Float, path: PathHolder): Boolean {
            // The probe square is 0.01 units on a side, centered on the point.
            val left = x - 0.005f
            val top = y - 0.005f
            val right = x + 0.005f
            val bottom = y + 0.005f
            val probe = PathSupport.newPath()
            // A NaN coordinate is reported, but execution continues with the NaN rectangle.
            if (left.isNaN() || top.isNaN() || right.isNaN() || bottom.isNaN()) {
                PathSupport.reportInvalid("Invalid rectangle, make sure no value is NaN")
            }
            // The probe's RectF is created lazily and reused by later calls on the same probe
            // path.
            var rect = probe.rect
            if (rect == null) {
                rect = RectF()
                probe.rect = rect
            }
            rect.set(left, top, right, bottom)
            probe.path.addRect(probe.rect!!, PathSupport.direction(1))
            val intersection = PathSupport.newPath()
            // The target path and the probe square are combined into a fresh path using operation
            // code 1, and the point counts as inside when that result is not empty.
            intersection.combine(path, probe, 1)
            val empty = intersection.path.isEmpty
            // Both temporary paths are reset before returning, so no geometry stays attached to
            // them.
            intersection.reset()
            probe.reset()
            return !empty
        }

        @JvmStatic
        fun isOutOfBounds(change: PointerChange, size: Long, extendedTouchPadding: Long): Boolean {
            // Padding is applied only when the pointer type is 1. For any other type the factor is
            // 0 and the bounds shrink to the exact size.
            val isTouch = if (change.type == 1) 1 else 0
            val position = change.position
            // The position packs two float bit patterns in one Long: x in the high 32 bits and y
            // in the low 32 bits. The padding uses the same layout.
            val x = java.lang.Float.intBitsToFloat((position shr 32).toInt())
            val y = java.lang.Float.intBitsToFloat((position and 0xffffffffL).toInt())
            val paddingX = java.lang.Float.intBitsToFloat((extendedTouchPadding shr 32).toInt())
            val factor = isTouch.toFloat()
            val horizontal = paddingX * factor
            val vertical = java.lang.Float.intBitsToFloat((extendedTouchPadding and 0xffffffffL).toInt()) * factor
            // size packs two ints, with width high and height low. For example, width 100 with
            // padding 10 accepts x from -10 to 110 for pointer type 1, and only 0 to 100 for other
            // types.
            return (x < -horizontal) or (x > (size shr 32).toInt() + horizontal) or (y < -vertical) or
                (y > (size and 0xffffffffL).toInt() + vertical)
        }

        @JvmStatic
        fun isInEllipse(x: Float, y: Float, centerX: Float, centerY: Float, radii: Long): Boolean {
            val dx = x - centerX
            val dy = y - centerY
            val radiusX = java.lang.Float.intBitsToFloat((radii shr 32).toInt())
            val radiusY = java.lang.Float.intBitsToFloat((radii and 0xffffffffL).toInt())
            // Standard normalized ellipse test. For example, radii (10, 5) and offset (6, 3) give
            // 0.36 + 0.36 = 0.72, so the point is inside. With a zero radius the division yields
            // infinity or NaN, and the comparison is false.
            return dy * dy / (radiusY * radiusY) + dx * dx / (radiusX * radiusX) <= 1.0f
        }

        @JvmStatic
        fun applyAlpha(alpha: Float, color: Long): Long {
            // A NaN alpha or one of 1 or more returns the color untouched. Otherwise the color's
            // own alpha is scaled, so 0.5 applied to an alpha of 0.8 gives 0.4.
            if (!alpha.isNaN() && !(alpha >= 1.0f)) {
                return ColorSupport.copyWithAlpha(ColorSupport.alpha(color) * alpha, color)
            }
            return color
        }

        /** Packs ASCII characters into two 64-bit masks (codes below 64 and from 64). */
        @JvmStatic
        fun asciiMask(chars: Iterable<Char>): AsciiSet {
            // low holds bits for codes 0 to 63 and high holds bits for codes 64 to 127, together
            // covering all 128 ASCII codes.
            var low = 0L
            var high = 0L
            for (character in chars) {
                val charValue = character
                // Any character at or above U+0080 throws IllegalArgumentException naming the
                // character and its code, and no partial mask is returned.
                if (charValue >= '\u0080') {
                    val message = "Only ASCII characters are supported, got '" + charValue + "' (code " + charValue.code + ")"
                    throw IllegalArgumentException(message)
                }
                // Long shifts on the JVM use only the low six bits of the distance, so 'A' (code
                // 65) sets bit 1 of high, and '!' (code 33) sets bit 33 of low.
                val bit = 1L shl charValue.code
                if (charValue < '@') {
                    low = low or bit
                    continue
                }
                high = high or bit
            }
            return AsciiSet(low, high)
        }

        @JvmStatic
        fun asciiMaskOfString(text: String): AsciiSet {
            // An empty string maps to the shared empty iterable and yields an AsciiSet of two zero
            // masks.
            return asciiMask((if (text.length == 0) EmptyItems.INSTANCE else TextIterable(4, text)) as Iterable<Char>)
        }

        @JvmStatic
        fun positionChange(change: PointerChange, ignoreConsumed: Boolean): Long {
            val previous = change.previousPosition
            // The delta is the packed position minus the previous position, computed before the
            // consumed check.
            val delta = OffsetMath.minus(change.position, previous)
            // A consumed change reports zero movement unless the caller asks to ignore
            // consumption, in which case the raw delta is returned.
            if (!ignoreConsumed && change.isConsumed()) {
                return 0L
            }
            return delta
        }

        @JvmStatic
        suspend fun readAllBytes(body: ResponseBody): ByteArray {
            // Suspends until the body's channel has been read to the end, then copies the packet
            // into one array.
            val channel = body.content()
            val packet = ChannelReads.readRemaining(channel)
            return Conversions.readBytes(packet as BytePacket, -1)
        }

        @JvmStatic
        fun rememberLayout(
            style: TypeStyle,
            first: DimensionSpec?,
            second: DimensionSpec?,
            cache: LayoutCache?,
            composer: UiComposer,
            defaults: Int
        ): RememberedLayout {
            // Bit 8 of defaults selects the default first spec, bit 0x10 the default second spec,
            // and bit 0x40 a fresh LayoutCache instead of the one passed in.
            val defaultSpec = DimensionSpec.DEFAULT
            val firstSpec = if ((defaults and 8) != 0) defaultSpec else first
            val secondSpec = if ((defaults and 0x10) == 0) second else defaultSpec
            val layoutCache = if ((defaults and 0x40) != 0) LayoutCache() else cache
            // Every input is fed to the composer's change tracking. Any change, or an empty slot
            // on first composition, creates a new RememberedLayout. Otherwise the stored instance
            // is reused.
            val changed = composer.changed(style) or composer.changedInt(1) or composer.changedInt(2) or
                composer.changed(firstSpec) or composer.changed(secondSpec) or composer.changed(null) or
                composer.changed(layoutCache)
            var remembered = composer.rememberedValue()
            if (changed || remembered === ComposerSlots.EMPTY) {
                val created = RememberedLayout(style, 1, 2, firstSpec, secondSpec, null, layoutCache)
                // The new instance is written back to the slot so that the next recomposition
                // finds it.
                composer.updateRememberedValue(created)
                remembered = created
            }
            return remembered as RememberedLayout
        }

        /** Returns the call itself when already buffered, else a copy holding the whole response body. */
        @JvmStatic
        suspend fun saveCall(call: NetworkCall): NetworkCall {
            // A call that is already buffered is returned as the same instance, so repeated saving
            // does not read the body twice.
            if (call is BufferedCall) {
                return call
            }
            // The whole response body is read into memory and the copy keeps the original client,
            // request and response objects alongside the bytes.
            val channel = call.response().content()
            val packet = ChannelReads.readRemaining(channel)
            val bytes = Conversions.readBytes(packet as BytePacket, -1)
            return BufferedCall(call.client, call.request(), call.response(), bytes)
        }

        @JvmStatic
        fun searchChildren(direction: Int, visitor: FocusVisitor, node: FocusNode, focusedRect: BoundsRect): Boolean {
            // Collects the nearest focus nodes below node, not their descendants, and then
            // repeatedly tries the best-ranked one until a visit succeeds or none are left.
            val candidates = NodeVector(arrayOfNulls<FocusNode>(16))
            // The node must be attached before its children can be visited. Otherwise
            // NodeChecks.fail is called.
            if (!node.node.attached) {
                NodeChecks.fail("visitChildren called on an unattached node")
            }
            // Stack-based depth-first walk. When node has no direct child, its children are pushed
            // through NodeTree.addChildren instead.
            val stack = NodeVector(arrayOfNulls<ModifierNode>(16))
            val self = node.node
            val firstChild = self.child
            if (firstChild == null) {
                NodeTree.addChildren(stack, self)
            } else {
                stack.add(firstChild)
            }
            while (true) {
                var top = stack.size
                if (top == 0) {
                    break
                }
                top--
                var current: ModifierNode? = stack.removeAt(top) as ModifierNode
                // A node whose aggregate kinds lack the 0x400 bit has no such node anywhere in its
                // chain, so the walk goes straight to its children.
                if ((current!!.aggregateKinds and 0x400) == 0) {
                    NodeTree.addChildren(stack, current)
                    continue
                }
                while (current != null) {
                    // The first node in the chain with the 0x400 bit is handled. The break below
                    // then stops the chain walk, so the children of a found node are not pushed.
                    if ((current.kinds and 0x400) != 0) {
                        var pending: NodeVector? = null
                        while (current != null) {
                            if (current is FocusNode) {
                                val focusNode: ModifierNode = current
                                // Detached focus nodes are skipped rather than offered as
                                // candidates.
                                if (focusNode.attached) {
                                    candidates.add(focusNode)
                                }
                            } else if ((current.kinds and 0x400) != 0 && current is DelegatingNode) {
                                var delegate = current.delegate
                                var count = 0
                                while (delegate != null) {
                                    if ((delegate.kinds and 0x400) != 0) {
                                        count++
                                        if (count == 1) {
                                            current = delegate
                                        } else {
                                            if (pending == null) {
                                                pending = NodeVector(arrayOfNulls<ModifierNode>(16))
                                            }
                                            if (current != null) {
                                                pending.add(current)
                                                current = null
                                            }
                                            pending.add(delegate)
                                        }
                                    }
                                    delegate = delegate.child
                                }
                                // With a single matching delegate, current already points at it,
                                // so the loop restarts without popping pending.
                                if (count == 1) {
                                    continue
                                }
                            }
                            // The next queued delegate is taken. When pending is null or empty
                            // this ends the inner loop.
                            current = NodeTree.pop(pending)
                        }
                        break
                    }
                    current = current.child
                }
            }
            while (candidates.size != 0) {
                val best = findBestCandidate(candidates, focusedRect, direction) ?: break
                // A candidate that can take focus is handed to the visitor, and the visitor's
                // result decides the search with no further candidates tried.
                if (best.focusProperties().canFocus) {
                    return visitor.invoke(best) as Boolean
                }
                // A candidate that cannot take focus is searched inside and beyond its bounds. A
                // success there ends the search.
                if (searchWithBeyondBounds(direction, visitor, best, focusedRect)) {
                    return true
                }
                // A failed candidate is removed so that the next findBestCandidate call picks the
                // runner-up.
                candidates.remove(best)
            }
            return false
        }

        @JvmStatic
        fun withTag(modifier: UiModifier, tag: String): UiModifier {
            // The tag element is appended after the existing modifier chain.
            return modifier.then(TagElement(tag))
        }

        @JvmStatic
        fun toImmutableItems(items: Iterable<*>): ImmutableItems {
            // An existing ImmutableItems or PersistentItems is returned as-is. A builder is
            // finished with build(). Anything else is copied into a new persistent list.
            var result: ImmutableItems? = items as? ImmutableItems
            if (result == null) {
                result = items as? PersistentItems
                if (result == null) {
                    val builder = items as? ItemsBuilder
                    val built: PersistentItems? = builder?.build()
                    if (built == null) {
                        val empty = SmallPersistentItems.EMPTY
                        // Collections are added in bulk. Other iterables are streamed through a
                        // builder because their size is unknown.
                        if (items is Collection<*>) {
                            return empty.addAll(items)
                        }
                        val newBuilder = empty.builder()
                        CollectionOps.addAllFrom(newBuilder, items)
                        return newBuilder.build()
                    }
                    return built
                }
            }
            return result
        }

        @JvmStatic
        fun toPersistentMapping(map: Map<*, *>): PersistentMapping {
            // Persistent maps are returned unchanged and builders are built. An empty plain map
            // returns the shared empty mapping without creating a builder.
            val direct = map as? PersistentMapping
            if (direct != null) {
                return direct
            }
            val builder = map as? MappingBuilder
            val built: PersistentMapping? = builder?.build()
            if (built != null) {
                return built
            }
            val empty = HashMapping.EMPTY
            var result: PersistentMapping = empty
            if (!map.isEmpty()) {
                val newBuilder = HashMappingBuilder(empty)
                newBuilder.putAll(map)
                result = newBuilder.build()
            }
            return result
        }

        @JvmStatic
        fun toImmutableItemSet(items: Iterable<*>): ImmutableItemSet {
            // An ImmutableItemSet is returned unchanged and a builder is built. Everything else is
            // copied into an ordered set starting from the shared empty set.
            val direct = items as? ImmutableItemSet
            if (direct != null) {
                return direct
            }
            val builder = items as? ItemSetBuilder
            val built = builder?.build()
            if (built != null) {
                return built
            }
            val empty = OrderedItemSet.EMPTY
            if (items is Collection<*>) {
                // An empty collection returns the shared empty set without creating a builder.
                if (items.isEmpty()) {
                    return empty
                }
                val newBuilder = ItemSetBuilder(empty)
                newBuilder.addAll(items)
                return newBuilder.build()
            }
            // Non-collection iterables are streamed one element at a time into the builder.
            val newBuilder = ItemSetBuilder(empty)
            CollectionOps.addAllFrom(newBuilder, items)
            return newBuilder.build()
        }

        @JvmStatic
        fun toStoreTransaction(
            purchase: BillingPurchase,
            category: ProductCategory,
            context: OfferingContext?,
            label: String?,
            changeMode: ChangeMode?,
            extra: TransactionExtra?
        ): StoreTransaction {
            // Fields are read from the purchase's parsed JSON with opt getters, so missing keys
            // become defaults: purchaseTime 0, autoRenewing false and an empty orderId.
            val json = purchase.json
            val rawOrderId = json.optString("orderId")
            // An empty or missing orderId becomes null rather than an empty string.
            val orderId = if (TextUtils.isEmpty(rawOrderId)) null else rawOrderId

            // Only state 4 means pending; anything else counts as purchased.
            val stateCode = if (json.optInt("purchaseState", 1) != 4) 1 else 2

            // stateCode is only ever 1 or 2, so the result is PURCHASED or PENDING. For example,
            // purchaseState 4 gives PENDING, and a missing purchaseState (default 1) gives
            // PURCHASED.
            val state = if (stateCode != 1) {
                if (stateCode != 2) PurchaseState.UNSPECIFIED_STATE else PurchaseState.PENDING
            } else {
                PurchaseState.PURCHASED
            }

            // The original JSON string is parsed again into a new JSONObject, which throws
            // JSONException if it is not valid JSON. The purchase type is always GOOGLE_PURCHASE.
            return StoreTransaction(
                orderId,
                purchase.products(),
                category,
                json.optLong("purchaseTime"),
                purchase.purchaseToken(),
                state,
                json.optBoolean("autoRenewing"),
                purchase.signature,
                JSONObject(purchase.originalJson),
                context,
                null,
                PurchaseType.GOOGLE_PURCHASE,
                null,
                label,
                changeMode,
                extra
            )
        }

        // Same conversion with no offering context, label, change mode or extra data.
        @JvmStatic
        fun toBasicStoreTransaction(purchase: BillingPurchase, category: ProductCategory): StoreTransaction =
            toStoreTransaction(purchase, category, null, null, null, null)

        @JvmStatic
        fun writeFrom(sink: SegmentBuffer, buffer: ByteBuffer) {
            // The loop copies the buffer into the sink's writable tail segments until nothing
            // remains, advancing the ByteBuffer's position through get().
            var remaining = buffer.remaining()
            while (remaining > 0) {
                // Requests a segment with at least one free byte, so min is positive whenever
                // bytes remain.
                val segment = sink.writableSegment(1)
                val data = segment.data
                val limit = segment.limit
                // Copies no more than the segment's free space. For example, 10 remaining bytes
                // with 4 free bytes copies 4 and loops for the other 6.
                val min = Math.min(remaining, data.size - limit)
                buffer.get(data, limit, min)
                // After a nonzero copy the segment limit and the sink size grow by min, and a
                // count outside the segment's capacity throws IllegalStateException.
                when {
                    min == 1 -> {
                        segment.limit += min
                        sink.size += min.toLong()
                    }
                    min < 0 || min > segment.remainingCapacity() -> {
                        throw IllegalStateException("Invalid number of bytes written: $min. Should be in 0..${segment.remainingCapacity()}")
                    }
                    min != 0 -> {
                        segment.limit += min
                        sink.size += min.toLong()
                    }
                    // A zero-byte copy into an empty tail segment hands that segment back through
                    // recycleTail.
                    SegmentChecks.isEmpty(segment) -> {
                        sink.recycleTail()
                    }
                }
                remaining -= min
            }
        }

        @JvmStatic
        fun searchInDirection(direction: Int, visitor: FocusVisitor, node: FocusNode, focusedRect: BoundsRect?): Boolean? {
            var rect = focusedRect
            // Dispatches on the focus-state ordinal. Ordinals 0 and 2 enter focus from outside, 1
            // descends into the active child, and 3 either visits the node or searches its
            // children. A null return marks a failed invariant.
            val ordinal = node.focusState().ordinal
            if (ordinal != 0) {
                if (ordinal == 1) {
                    val child = UiUtils.activeChild(node)
                    if (child != null) {
                        val childOrdinal = child.focusState().ordinal
                        if (childOrdinal != 0) {
                            if (childOrdinal == 1) {
                                // The active child is searched first. Any result other than false,
                                // including null, is returned as-is.
                                val result = searchInDirection(direction, visitor, child, rect)
                                if (!UiUtils.areEqual(result, false)) {
                                    return result
                                }
                                // When no rect was passed in, the active child must be in the
                                // ActiveParent state and have a focused descendant, whose rect
                                // becomes the reference for searching siblings.
                                if (rect == null) {
                                    if (child.focusState() != FocusStateKind.ActiveParent) {
                                        Errors.fail("Searching for active node in inactive hierarchy")
                                        return null
                                    }
                                    val focused = UiUtils.findActiveNode(child)
                                    if (focused == null) {
                                        Errors.fail("ActiveParent must have a focusedChild")
                                        return null
                                    }
                                    rect = UiUtils.focusRect(focused)
                                }
                                // After the child's subtree found nothing, the search widens to
                                // this node's other children and beyond its bounds, starting from
                                // the focused rect.
                                return searchWithBeyondBounds(direction, visitor, node, rect)
                            }
                            // Child ordinal 3 without a focused child breaks the invariant, and an
                            // ordinal above 3 has no branch. Both paths return null.
                            if (childOrdinal != 2) {
                                if (childOrdinal != 3) {
                                    Throws.noWhenBranch()
                                    return null
                                }
                                Errors.fail("ActiveParent must have a focusedChild")
                                return null
                            }
                        }
                        // A child in state 0 or 2 supplies its own rect unless the caller already
                        // gave one.
                        return searchWithBeyondBounds(direction, visitor, node, rect ?: UiUtils.focusRect(child))
                    }
                    Errors.fail("ActiveParent must have a focusedChild")
                    return null
                }
                if (ordinal != 2) {
                    if (ordinal == 3) {
                        // A node that can take focus is visited directly. Otherwise focus moves
                        // into its children, entering fresh when there is no reference rect and
                        // searching directionally when there is one.
                        if (node.focusProperties().canFocus) {
                            return visitor.invoke(node) as Boolean
                        }
                        if (rect == null) {
                            return enterFocus(node, direction, visitor)
                        }
                        return searchChildren(direction, visitor, node, rect)
                    }
                    Throws.noWhenBranch()
                    return null
                }
            }
            // Ordinals 0 and 2 fall through to here.
            return enterFocus(node, direction, visitor)
        }

        @JvmStatic
        fun collectInRange(start: Int, end: Int, items: ArrayList<*>, base: List<*>): List<*> {
            // When items is empty the shared empty list is returned, whatever base holds.
            if (items.isEmpty()) {
                return EmptyItems.INSTANCE
            }
            val collection = base as Collection<*>
            // The result starts as a copy of base, so the base entries are always kept, and
            // in-range items are appended after them.
            val result = ArrayList<Any?>(collection)
            val size = items.size
            for (position in 0 until size) {
                val item = items.get(position) as LazyItem
                val index = item.getIndex()
                // The range is inclusive at both ends. For example, start 2 and end 4 keep indexes
                // 2, 3 and 4.
                if (start <= index && index <= end) {
                    result.add(item)
                }
            }
            // The merged list is sorted with the shared itemComparator before it is returned.
            ListSorting.sortWith(result, itemComparator)
            return result
        }

        @JvmStatic
        fun awaitFrame(onFrame: Fn1, continuation: TaskContinuation): Any? {
            // The coroutine context is checked for a pausable clock. Without one, the frame is
            // awaited on the context's frame clock with onFrame as the callback.
            val clock = continuation.context.get(UiKeys.frameClockKey) as PausableClock?
            if (clock == null) {
                return UiHelpers.frameClockOf(continuation.context).withFrame(continuation, onFrame)
            }
            FrameLambda(onFrame, null, 4)
            // With a pausable clock present, the clock's frameResult() is returned.
            return clock.frameResult()
        }

        @JvmStatic
        fun statusDot(modifier: UiModifier, color: Long, contentColor: Long, composer: UiComposer, changed: Int) {
            var contentColorValue = contentColor
            // Composable body for a 6×6 dot. The restart group lets the composer skip it when its
            // inputs have not changed, and re-run it through the block registered at the end.
            composer.startRestartGroup(1428256508)
            // The dirty mask marks color as changed or unchanged from the composer's long
            // comparison, and sets fixed bits for the other parameters.
            val dirty = changed or 6 or (if (composer.changedLong(color)) 32 else 16) or 0xc80
            val resolvedModifier: UiModifier
            // When the composer decides the body must run, defaults are resolved first. Otherwise
            // the group is skipped and the caller's modifier is kept for the restart block.
            if (composer.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
                composer.startDefaults()
                val empty = EmptyModifier.INSTANCE
                // When defaults are still valid, the stored modifier is reused. Otherwise the
                // content color is derived from color and the modifier falls back to the empty
                // modifier.
                if ((changed and 1) != 0 && !composer.defaultsInvalid()) {
                    composer.skipToGroupEnd()
                    resolvedModifier = modifier
                } else {
                    contentColorValue = ColorLocals.contentColorFor(color, composer)
                    resolvedModifier = empty
                }
                composer.endDefaults()
                composer.startReplaceGroup(-1050955529)
                val shape = Shapes.themed(7, composer)
                composer.end(false)
                // The dot is sized 6 by 6, filled with color in the themed shape, and laid out
                // through a row policy.
                val styled = Backgrounds.background(Sizing.size(resolvedModifier, 6.0f, 6.0f), color, shape).then(empty)
                val alignment = UiKeys.rowAlignment
                val policy = RowPolicies.rowPolicy(Arrangements.rowArrangement, alignment, composer, 54)
                val hash = composer.compoundKeyHash.hashCode()
                val locals = composer.currentLocals()
                val materialized = ComposeSupport.materialize(composer, styled)
                composer.startNode()
                // A new layout node is created only while inserting. On recomposition the existing
                // node is reused, and its policy, locals and modifier are set again.
                if (composer.inserting) {
                    composer.createNode(NodeFactories.LAYOUT)
                } else {
                    composer.useNode()
                }
                NodeUpdater.set(NodeSetters.policy, composer, policy)
                NodeUpdater.set(NodeSetters.locals, composer, locals)
                val hashSetter = NodeSetters.hash
                // The compound key hash is applied only when inserting or when it differs from the
                // remembered value, which avoids a redundant update.
                if (composer.inserting || !UiUtils.areEqual(composer.rememberedValue(), hash)) {
                    MixedOps.applyHash(hash, composer, hash, hashSetter)
                }
                NodeUpdater.set(NodeSetters.modifier, composer, materialized)
                composer.startReplaceGroup(1346141834)
                composer.end(false)
                composer.end(true)
            } else {
                composer.skipToGroupEnd()
                resolvedModifier = modifier
            }
            val restart = composer.endRestartGroup()
            if (restart != null) {
                // The restart block re-invokes the dot with the resolved modifier and the same
                // color arguments when only this scope is invalidated.
                restart.updateBlock = DotRestart(resolvedModifier, color, contentColorValue, changed, 2)
            }
        }

        /** Box holding an "anchor" child and a "badge" child. */
        @JvmStatic
        fun badgedBox(modifier: UiModifier, composer: UiComposer, changed: Int) {
            var resolvedModifier = modifier
            val contentChanged: Int = 54
            val badgeContent = Arrangements.badgeContent
            val anchorContent = Arrangements.anchorContent
            composer.startRestartGroup(-1693825945)
            // The dirty mask is forced to include 0x30 before the skip decision.
            val dirty = changed or 0x30
            if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
                // The outer layout policy is stored once in the slot table and reused on every
                // later composition.
                var policy = composer.rememberedValue()
                if (policy === ComposerSlots.EMPTY) {
                    policy = DefaultPolicies.EMPTY
                    composer.updateRememberedValue(policy)
                }
                val hash = composer.compoundKeyHash.hashCode()
                val locals = composer.currentLocals()
                val empty = EmptyModifier.INSTANCE
                val materialized = ComposeSupport.materialize(composer, empty)
                composer.startNode()
                val inserting = composer.inserting
                val factory = NodeFactories.LAYOUT
                if (inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                val policySetter = NodeSetters.policy
                NodeUpdater.set(policySetter, composer, policy)
                val localsSetter = NodeSetters.locals
                NodeUpdater.set(localsSetter, composer, locals)
                val hashSetter = NodeSetters.hash
                if (composer.inserting || !UiUtils.areEqual(composer.rememberedValue(), hash)) {
                    MixedOps.applyHash(hash, composer, hash, hashSetter)
                }
                val modifierSetter = NodeSetters.modifier
                NodeUpdater.set(modifierSetter, composer, materialized)
                // The first child is tagged "anchor" and placed with the anchor alignment. The
                // outer policy finds each child by its layout id.
                val anchorModifier = LayoutIds.layoutId(empty, "anchor")
                val anchorPolicy = BoxPolicies.boxPolicy(UiKeys.anchorAlignment, false)
                val anchorHash = composer.compoundKeyHash.hashCode()
                val anchorLocals = composer.currentLocals()
                val anchorMaterialized = ComposeSupport.materialize(composer, anchorModifier)
                composer.startNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                NodeUpdater.set(policySetter, composer, anchorPolicy)
                NodeUpdater.set(localsSetter, composer, anchorLocals)
                if (composer.inserting || !UiUtils.areEqual(composer.rememberedValue(), anchorHash)) {
                    MixedOps.applyHash(anchorHash, composer, anchorHash, hashSetter)
                }
                NodeUpdater.set(modifierSetter, composer, anchorMaterialized)
                val scope = BoxContent.INSTANCE
                // Both children share one box scope and the same fixed changed flags.
                anchorContent.invoke(scope, composer, contentChanged)
                composer.end(true)
                val badgeModifier = LayoutIds.layoutId(empty, "badge")
                val badgePolicy = BoxPolicies.boxPolicy(UiKeys.badgeAlignment, false)
                // Only the executed path resets the modifier passed to the restart block to the
                // empty modifier. The skipped path keeps the caller's modifier.
                resolvedModifier = empty
                val badgeHash = composer.compoundKeyHash.hashCode()
                val badgeLocals = composer.currentLocals()
                val badgeMaterialized = ComposeSupport.materialize(composer, badgeModifier)
                composer.startNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                NodeUpdater.set(policySetter, composer, badgePolicy)
                NodeUpdater.set(localsSetter, composer, badgeLocals)
                if (composer.inserting || !UiUtils.areEqual(composer.rememberedValue(), badgeHash)) {
                    MixedOps.applyHash(badgeHash, composer, badgeHash, hashSetter)
                }
                NodeUpdater.set(modifierSetter, composer, badgeMaterialized)
                badgeContent.invoke(scope, composer, contentChanged)
                composer.end(true)
                composer.end(true)
            } else {
                composer.skipToGroupEnd()
            }
            val finalModifier = resolvedModifier
            val restart = composer.endRestartGroup()
            if (restart != null) {
                // The restart block recomposes with the chosen modifier and the original changed
                // flags.
                restart.updateBlock = ModifierRestart(finalModifier, changed, 0)
            }
        }

        @JvmStatic
        @Throws(Exception::class)
        fun enumForValue(value: Int): dramerex.ld {
            // Looks up value in a static table read from the result type, and throws a checked
            // Exception naming this class and the value when no entry exists.
            val entry = dramerex.ld.c.get(value) as dramerex.ld?
            if (entry == null) {
                throw Exception("Invalid for value enum " + SharedHelpers::class.java.name + ": " + value)
            }
            return entry
        }

        /** Positions the header that sticks at the top, pushed up by the next visible header. */
        @JvmStatic
        fun placeStickyItems(
            placement: StickyPlacement?,
            firstVisible: Int,
            lastVisible: Int,
            items: ArrayList<Any?>,
            headerIndexes: IndexList,
            beforeContentPadding: Int,
            layoutWidth: Int,
            layoutHeight: Int,
            createItem: Fn1
        ): List<*> {
            // With no placement, no items or no header indexes, the shared empty list is returned.
            if (placement != null && !items.isEmpty()) {
                val headerCount = headerIndexes.count
                if (headerCount != 0) {
                    val stickyHeaders: IndexList
                    // The sticky header is the last header index not greater than firstVisible.
                    // The scan stops at the first larger index, so it relies on headerIndexes
                    // being in ascending order.
                    if (lastVisible - firstVisible >= 0 && headerCount != 0) {
                        val range = Ranges.until(0, headerCount)
                        var position = range.first
                        val last = range.last
                        var currentHeader = -1
                        if (position <= last) {
                            // For example, headers [0, 5, 12] with firstVisible 7 stop at 12 and
                            // choose 5. With firstVisible below 0 none qualifies.
                            while (headerIndexes.get(position) <= firstVisible) {
                                currentHeader = headerIndexes.get(position)
                                if (position == last) {
                                    break
                                }
                                position++
                            }
                        }
                        // With no header at or before the first visible item, nothing sticks and
                        // an empty list is returned.
                        if (currentHeader == -1) {
                            stickyHeaders = IndexLists.EMPTY
                        } else {
                            stickyHeaders = IndexList(1)
                            stickyHeaders.add(currentHeader)
                        }
                    } else {
                        stickyHeaders = IndexLists.EMPTY
                    }
                    val placed = ArrayList<Any?>()
                    // Gathers the composed items that are headers, in item order. These are used
                    // to find the header that pushes the sticky one up.
                    val visibleHeaders = ArrayList<Any?>(items.size)
                    val size = items.size
                    for (position in 0 until size) {
                        val item = items.get(position)
                        val itemIndex = (item as LazyItem).getIndex()
                        val content = headerIndexes.content
                        val count = headerIndexes.count
                        for (k in 0 until count) {
                            if (content[k] == itemIndex) {
                                visibleHeaders.add(item)
                                break
                            }
                        }
                    }
                    val headers = stickyHeaders.content
                    val headerTotal = stickyHeaders.count
                    for (headerPosition in 0 until headerTotal) {
                        val headerIndex = headers[headerPosition]
                        val itemCount = items.size
                        var found = 0
                        var scan = 0
                        // Looks for the sticky header among the composed items. found ends as its
                        // position, or -1 when it is not composed.
                        while (true) {
                            if (scan >= itemCount) {
                                found = -1
                                break
                            }
                            val candidate = items.get(scan)
                            scan++
                            if ((candidate as LazyItem).getIndex() == headerIndex) {
                                break
                            }
                            found++
                        }
                        // A composed header is removed from items so that it is not placed twice.
                        // A missing one is created through createItem.
                        val header: LazyItem = if (found == -1) {
                            createItem.invoke(headerIndex) as LazyItem
                        } else {
                            items.removeAt(found) as LazyItem
                        }
                        val mainAxisSize = header.mainAxisSize()
                        val headerEnd = header.spacing() + mainAxisSize
                        // The low 32 bits of the packed offset give the main-axis offset. A newly
                        // created header has none, so the MIN_VALUE sentinel is used.
                        val currentOffset = if (found == -1) {
                            Int.MIN_VALUE
                        } else {
                            (header.offset(0) and 0xffffffffL).toInt()
                        }
                        val nextCount = visibleHeaders.size
                        var next = 0
                        var nextHeader: Any?
                        while (true) {
                            if (next >= nextCount) {
                                nextHeader = null
                                break
                            }
                            nextHeader = visibleHeaders.get(next)
                            if ((nextHeader as LazyItem).getIndex() != headerIndex) {
                                break
                            }
                            next++
                        }
                        val nextItem = nextHeader as LazyItem?
                        val nextOffset = if (nextItem != null) {
                            (nextItem.offset(0) and 0xffffffffL).toInt()
                        } else {
                            Int.MIN_VALUE
                        }
                        // The header never sits above -beforeContentPadding. For example, with
                        // padding 0 and current offset -20, offset becomes 0.
                        var offset = if (currentOffset == Int.MIN_VALUE) {
                            -beforeContentPadding
                        } else {
                            Math.max(-beforeContentPadding, currentOffset)
                        }
                        if (nextOffset != Int.MIN_VALUE) {
                            // The next header pushes the sticky one up. For example, with next
                            // offset 30 and header size plus spacing 40, offset becomes min(0,
                            // -10) = -10.
                            offset = Math.min(offset, nextOffset - headerEnd)
                        }
                        // The header is marked sticky and placed at the computed main-axis offset
                        // with the full layout size.
                        header.markSticky()
                        header.position(offset, 0, layoutWidth, layoutHeight)
                        placed.add(header)
                    }
                    return placed
                }
            }
            return EmptyItems.INSTANCE
        }

        @JvmStatic
        fun requireComposition(composition: CompositionRef?): CompositionRef? {
            // A null composition goes to the failure path, and null is returned only if those
            // calls return.
            if (composition != null) {
                return composition
            }
            ComposeErrors.fail("Inconsistent composition")
            Throws.unreachable()
            return null
        }

        /** Whether rect1 beats rect2 as a candidate when searching from source. */
        @JvmStatic
        fun beamBeats(source: BoundsRect, rect1: BoundsRect, rect2: BoundsRect, direction: Int): Boolean {
            // rect1 can win only when it is in the beam and rect2 is not. Being in the beam means
            // overlapping the source on the axis perpendicular to the search.
            val rect2InBeam = inBeam(direction, rect2, source)
            val top = rect2.top
            val bottom = rect2.bottom
            val left = rect2.left
            val right = rect2.right
            val sourceBottom = source.bottom
            val sourceTop = source.top
            val sourceRight = source.right
            val sourceLeft = source.left
            if (!rect2InBeam && inBeam(direction, rect1, source)) {
                // If rect2 does not lie fully past the source's leading edge, rect1 wins outright.
                // For direction 3, that means rect2.right is greater than source.left.
                if (direction == 3) {
                    if (!(sourceLeft >= right)) {
                        return true
                    }
                } else if (direction == 4) {
                    if (!(sourceRight <= left)) {
                        return true
                    }
                } else if (direction == 5) {
                    if (!(sourceTop >= bottom)) {
                        return true
                    }
                } else {
                    if (direction != 6) {
                        Errors.fail("This function should only be used for 2-D focus search")
                        return false
                    }
                    if (!(sourceBottom <= top)) {
                        return true
                    }
                }
                // For directions 5 and 6, rect1 wins when its near-edge gap is smaller than
                // rect2's far-edge distance, which is raised to at least 1. Directions 3 and 4 win
                // here without a distance check.
                if (direction != 3 && direction != 4) {
                    var distance = if (direction == 3) {
                        sourceLeft - rect1.right
                    } else if (direction == 4) {
                        rect1.left - sourceRight
                    } else if (direction == 5) {
                        sourceTop - rect1.bottom
                    } else {
                        if (direction != 6) {
                            Errors.fail("This function should only be used for 2-D focus search")
                            return false
                        }
                        rect1.top - sourceBottom
                    }
                    if (distance < 0.0f) {
                        distance = 0.0f
                    }
                    val farDistance = if (direction == 3) {
                        sourceLeft - left
                    } else if (direction == 4) {
                        right - sourceRight
                    } else if (direction == 5) {
                        sourceTop - top
                    } else {
                        if (direction != 6) {
                            Errors.fail("This function should only be used for 2-D focus search")
                            return false
                        }
                        bottom - sourceBottom
                    }
                    // For example, with direction 5, a rect1 gap of 4 and a rect2 far distance of
                    // 0.5 (raised to 1), 4 < 1 is false and rect1 does not win.
                    return distance < (if (farDistance < 1.0f) 1.0f else farDistance)
                }
                return true
            }
            return false
        }

        @JvmStatic
        fun inBeam(direction: Int, rect: BoundsRect, source: BoundsRect): Boolean {
            // Directions 3 and 4 test vertical overlap, and 5 and 6 test horizontal overlap. The
            // inequalities are strict, so rects that only touch at an edge are outside the beam.
            if (direction != 3 && direction != 4) {
                if (direction != 5 && direction != 6) {
                    Errors.fail("This function should only be used for 2-D focus search")
                    return false
                }
                // For example, source x from 10 to 20 and rect x from 20 to 30 give 30 > 10 but 20
                // < 20 fails, so the rect is not in the beam.
                return rect.right > source.left && rect.left < source.right
            }
            return rect.bottom > source.top && rect.top < source.bottom
        }

        // A new press that no handler has consumed yet: not pressed before and pressed now.
        @JvmStatic
        fun changedToDown(change: PointerChange): Boolean = !change.isConsumed() && !change.previousPressed && change.pressed

        // Same transition, counted even when the change is already consumed.
        @JvmStatic
        fun changedToDownIgnoreConsumed(change: PointerChange): Boolean = !change.previousPressed && change.pressed

        // A release not yet consumed: pressed before and not pressed now.
        @JvmStatic
        fun changedToUp(change: PointerChange): Boolean = !change.isConsumed() && change.previousPressed && !change.pressed

        // Release transition counted regardless of consumption.
        @JvmStatic
        fun changedToUpIgnoreConsumed(change: PointerChange): Boolean = change.previousPressed && !change.pressed

        // Appends to out every focus node below node that can take focus. Nodes that cannot are
        // searched through recursively instead of being added.
        @JvmStatic
        fun collectFocusableChildren(node: FocusNode, out: NodeVector) {
            if (!node.node.attached) {
                NodeChecks.fail("visitChildren called on an unattached node")
            }
            val stack = NodeVector(arrayOfNulls<ModifierNode>(16))
            val self = node.node
            val firstChild = self.child
            if (firstChild == null) {
                NodeTree.addChildren(stack, self)
            } else {
                stack.add(firstChild)
            }
            while (true) {
                var top = stack.size
                if (top == 0) {
                    return
                }
                top--
                var current: ModifierNode? = stack.removeAt(top) as ModifierNode
                if ((current!!.aggregateKinds and 0x400) == 0) {
                    NodeTree.addChildren(stack, current)
                    continue
                }
                while (current != null) {
                    if ((current.kinds and 0x400) != 0) {
                        var pending: NodeVector? = null
                        while (current != null) {
                            if (current is FocusNode) {
                                val focusNode: FocusNode = current
                                // Focus nodes that are detached or whose layout node is
                                // deactivated are skipped with their whole subtree.
                                if (focusNode.attached && !NodeTree.requireLayoutNode(focusNode).deactivated) {
                                    if (focusNode.focusProperties().canFocus) {
                                        out.add(focusNode)
                                    } else {
                                        // The recursion uses the same out vector, so focusable
                                        // descendants of an unfocusable node appear where that
                                        // node was found.
                                        collectFocusableChildren(focusNode, out)
                                    }
                                }
                            } else if ((current.kinds and 0x400) != 0 && current is DelegatingNode) {
                                var delegate = current.delegate
                                var count = 0
                                while (delegate != null) {
                                    if ((delegate.kinds and 0x400) != 0) {
                                        count++
                                        if (count == 1) {
                                            current = delegate
                                        } else {
                                            if (pending == null) {
                                                pending = NodeVector(arrayOfNulls<ModifierNode>(16))
                                            }
                                            if (current != null) {
                                                pending.add(current)
                                                current = null
                                            }
                                            pending.add(delegate)
                                        }
                                    }
                                    delegate = delegate.child
                                }
                                if (count == 1) {
                                    continue
                                }
                            }
                            current = NodeTree.pop(pending)
                        }
                        break
                    }
                    current = current.child
                }
            }
        }

        @JvmStatic
        fun findBestCandidate(candidates: NodeVector, focusedRect: BoundsRect, direction: Int): FocusNode? {
            var best: FocusNode? = null
            // Start just outside the focused rect, on the opposite side of the search direction.
            var bestRect: BoundsRect
            // For example, with direction 3 and a focused x range of 100 to 200, the start rect
            // spans 201 to 301. That rect fails isInDirection, so any candidate in the direction
            // replaces it.
            if (direction == 3) {
                bestRect = focusedRect.translate(focusedRect.right - focusedRect.left + 1.0f, 0.0f)
            } else if (direction == 4) {
                bestRect = focusedRect.translate(-(focusedRect.right - focusedRect.left + 1.0f), 0.0f)
            } else if (direction == 5) {
                bestRect = focusedRect.translate(0.0f, focusedRect.bottom - focusedRect.top + 1.0f)
            } else {
                if (direction != 6) {
                    Errors.fail("This function should only be used for 2-D focus search")
                    return null
                }
                bestRect = focusedRect.translate(0.0f, -(focusedRect.bottom - focusedRect.top + 1.0f))
            }
            val items = candidates.items
            val count = candidates.size
            for (index in 0 until count) {
                val candidate = items[index] as FocusNode
                // Ineligible candidates are skipped. Each eligible one is compared against the
                // best so far, and a tie keeps the earlier candidate.
                if (UiUtils.isEligible(candidate)) {
                    val candidateRect = UiUtils.focusRect(candidate)
                    if (isBetterCandidate(candidateRect, bestRect, focusedRect, direction)) {
                        best = candidate
                        bestRect = candidateRect
                    }
                }
            }
            return best
        }

        @JvmStatic
        fun enterFocus(node: FocusNode, direction: Int, onFound: Fn1): Boolean {
            // Focus entering node goes to its focusable descendants. None returns false, and
            // exactly one is visited with no geometry involved.
            val children = NodeVector(arrayOfNulls<FocusNode>(16))
            collectFocusableChildren(node, children)
            val count = children.size
            if (count <= 1) {
                val single = (if (count == 0) null else children.items[0]) as FocusNode?
                if (single != null) {
                    return onFound.invoke(single) as Boolean
                }
            } else {
                var searchDirection = direction
                // Direction 7 is searched as direction 4.
                if (searchDirection == 7) {
                    searchDirection = 4
                }
                val start: BoundsRect
                // Directions 4 and 6 start from a zero-size rect at the node's top-left corner,
                // and 3 and 5 from its bottom-right corner, so the search sweeps across the node
                // from that corner.
                if (searchDirection != 4 && searchDirection != 6) {
                    if (searchDirection != 3 && searchDirection != 5) {
                        Errors.fail("This function should only be used for 2-D focus search")
                        return false
                    }
                    val bounds = UiUtils.focusRect(node)
                    val right = bounds.right
                    val bottom = bounds.bottom
                    start = BoundsRect(right, bottom, right, bottom)
                } else {
                    val bounds = UiUtils.focusRect(node)
                    val left = bounds.left
                    val top = bounds.top
                    start = BoundsRect(left, top, left, top)
                }
                // The best child relative to that corner is visited. If none qualifies, the result
                // is false.
                val best = findBestCandidate(children, start, searchDirection)
                if (best != null) {
                    return onFound.invoke(best) as Boolean
                }
            }
            return false
        }

        @JvmStatic
        fun formatLabel(formatter: ValueFormatter, context: FormatContext, value: Double, axis: AxisSide): CharSequence? {
            // A non-blank label is returned as-is. A blank one goes to Errors.fail, and null is
            // returned only if that call returns.
            val text = formatter.format(value)
            if (!StringOps.isBlank(text)) return text
            Errors.fail(
                "`CartesianValueFormatter.format` returned a blank string. " +
                    "Use `HorizontalAxis.ItemPlacer` and `VerticalAxis.ItemPlacer`, not blank strings, " +
                    "to control which x- and y-values are labeled."
            )
            return null
        }

        @JvmStatic
        fun searchWithBeyondBounds(direction: Int, visitor: FocusVisitor, node: FocusNode, focusedRect: BoundsRect): Boolean {
            // Children within the node's bounds are tried first. Only when they fail does the
            // search go beyond the bounds.
            if (searchChildren(direction, visitor, node, focusedRect)) {
                return true
            }
            // The owner's active focus target is captured so the beyond-bounds search can continue
            // from it with the same direction, rect and visitor.
            val active = ((NodeTree.requireOwner(node) as OwnerView).getFocusOwner() as FocusOwnerImpl).activeTarget()
            val result = Extras.searchBeyondBounds(
                node, direction, BeyondBoundsSearch(active, node, focusedRect, direction, visitor, 1)
            ) as Boolean?
            if (result != null) {
                // A null result from the beyond-bounds search counts as not found.
                return result
            }
            return false
        }
    }
}
