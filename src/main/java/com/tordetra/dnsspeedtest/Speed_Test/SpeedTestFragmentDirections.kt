package com.tordetra.dnsspeedtest.Speed_Test

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.tordetra.dnsspeedtest.R

/** Navigation's generated directions (Safe Args) from the speed test screen. */
class SpeedTestFragmentDirections private constructor() {
    companion object {
        fun actionSpeedTestDestToSpeedTestHistoryFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_speedTest_dest_to_speedTestHistoryFragment)
    }
}
