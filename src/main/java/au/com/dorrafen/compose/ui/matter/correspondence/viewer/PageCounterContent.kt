package au.com.dorrafen.compose.ui.matter.correspondence.viewer

import a3.h_2
import androidx.compose.foundation.b_2
import androidx.compose.foundation.layout.o_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.q1_2
import androidx.compose.ui.Modifier
import m0.m3_2
import p1.i0_2

/**
 * Renders "current / total"; for example currentPage 0 with totalPages 5 shows "1 / 5".
 */
internal class PageCounterContent(
    private val currentPage: q1_2<Int>,
    private val totalPages: q1_2<Int>
) {

    @Composable
    operator fun invoke() {
        // Page index is zero-based, the counter shows it one-based
        m3_2.b(
            "${currentPage.value + 1} / ${totalPages.value}",
            b_2.d(o_2.i(Modifier, h_2(8f)), i0_2.b.e(), null, 2, null)
        )
    }
}
