package unnamed

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The Utils.kt bridge: its reflective lookups resolve and its adapters hand on as named. */
@RunWith(RobolectricTestRunner::class)
class UtilsNamesTest {
    @Test
    fun holdersFindTheirLibraryMethods() {
        for (holder in listOf("by5", "ck8", "cm7", "cy7", "gb6", "im2", "k80", "kk8", "nu7", "q57", "r40", "tk6", "vu2", "x53")) {
            Class.forName("unnamed.$holder", true, javaClass.classLoader)
        }
        assertTrue(rk4.a.isNotEmpty())
        assertTrue(uj2.l !== uj2.m)
        assertEquals(0xff000000.toInt(), (vu2.f(0xff000000.toInt()) ushr 32).toInt())
    }

    @Test
    fun stdlibAndCoroutineAdapters() {
        assertEquals("a, b", ll0.D0(listOf("a", "b"), null, null, null, 0, null, 63))
        val holder = z55()
        holder.a = { 42 }
        holder.b = b65.T
        assertEquals(42, holder.value)
        assertEquals(listOf(1, 2, 3), z53.`$EnumSwitchMapping$0`.toList())
        val flow = hr5(it8.e)
        assertEquals(null, flow.value)
        flow.k(null, false)
        assertEquals(false, flow.value)
        assertEquals("<x>", g7("x", 3.toByte()).toString())
        var ran = false
        val block: suspend kotlinx.coroutines.CoroutineScope.() -> Unit = { ran = true }
        runBlocking { rj7.I(this, null, 0, block, 3).join() }
        assertTrue(ran)
    }
}
