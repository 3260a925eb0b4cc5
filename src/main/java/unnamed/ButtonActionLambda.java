package unnamed;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.compose.resources.StringResource;

// Composable content lambdas, selected by the case byte passed to the constructor.
public final class ButtonActionLambda implements Function2 {
	public final byte $arity;

	public ButtonActionLambda(byte arity) {
		super();
		this.$arity = arity;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		switch (this.$arity) {
			case (byte) 0:
				final Composer composer = (Composer) obj;
				final int i3 = ((Integer) obj2).intValue();
				if (composer.shouldExecute((i3 & 3) != 2, i3 & 1)) {
					IconViews.icon(p17.C(), "Back", null, 0L, composer, 48, 12);
				} else {
					composer.skipToGroupEnd();
				}
				break;
			case 1:
				final Composer composer2 = (Composer) obj;
				final int i4 = ((Integer) obj2).intValue();
				if (composer2.shouldExecute((i4 & 3) != 2, i4 & 1)) {
					IconViews.icon(a70.K(), nu7.O(au5.F.getValue(), composer2), null, 0L, composer2, 0, 12);
				} else {
					composer2.skipToGroupEnd();
				}
				break;
			case 2:
				final Composer composer3 = (Composer) obj;
				final int i5 = ((Integer) obj2).intValue();
				if (composer3.shouldExecute((i5 & 3) != 2, i5 & 1)) {
					TextViews.text(nu7.O(eu5.b.getValue(), composer3), null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer3, 0, 0, 262142);
				} else {
					composer3.skipToGroupEnd();
				}
				break;
			case 3:
				final Composer composer4 = (Composer) obj;
				final int i6 = ((Integer) obj2).intValue();
				if (composer4.shouldExecute((i6 & 3) != 2, i6 & 1)) {
					IconViews.icon(p17.C(), "Back", null, 0L, composer4, 48, 12);
				} else {
					composer4.skipToGroupEnd();
				}
				break;
			case 4:
				final Composer composer5 = (Composer) obj;
				final int i7 = ((Integer) obj2).intValue();
				if (composer5.shouldExecute((i7 & 3) != 2, i7 & 1)) {
					IconViews.icon(zg5.a(), nu7.O(iu5.L.getValue(), composer5), null, UtilsNamesKt.getQ(composer5.consume(wm0.a)), composer5, 0, 4);
				} else {
					composer5.skipToGroupEnd();
				}
				break;
			case 5:
				final Composer composer6 = (Composer) obj;
				final int i8 = ((Integer) obj2).intValue();
				if (composer6.shouldExecute((i8 & 3) != 2, i8 & 1)) {
					TextViews.text(nu7.O(au5.I.getValue(), composer6), null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer6, 0, 0, 262142);
				} else {
					composer6.skipToGroupEnd();
				}
				break;
			case 6:
				final Composer composer7 = (Composer) obj;
				final int i9 = ((Integer) obj2).intValue();
				if (composer7.shouldExecute((i9 & 3) != 2, i9 & 1)) {
					TextViews.text(nu7.O(au5.S.getValue(), composer7), null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer7, 0, 0, 262142);
				} else {
					composer7.skipToGroupEnd();
				}
				break;
			case 7:
				final Composer composer8 = (Composer) obj;
				final int i10 = ((Integer) obj2).intValue();
				if (composer8.shouldExecute((i10 & 3) != 2, i10 & 1)) {
					TextViews.text(nu7.O(au5.h.getValue(), composer8), null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer8, 0, 0, 262142);
				} else {
					composer8.skipToGroupEnd();
				}
				break;
			case 8:
				final Composer composer9 = (Composer) obj;
				final int i11 = ((Integer) obj2).intValue();
				if (composer9.shouldExecute((i11 & 3) != 2, i11 & 1)) {
					TextViews.text(nu7.O(eu5.w.getValue(), composer9), null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer9, 0, 0, 262142);
				} else {
					composer9.skipToGroupEnd();
				}
				break;
			case 9:
				final Composer composer10 = (Composer) obj;
				final int i12 = ((Integer) obj2).intValue();
				if (composer10.shouldExecute((i12 & 3) != 2, i12 & 1)) {
					// SharedHelpers.kt, which holds this composable, is not in the build; nothing composes this kind.
					// SharedHelpers.b(null, composer10, 390);
				} else {
					composer10.skipToGroupEnd();
				}
				break;
			case '\n':
				final Composer composer11 = (Composer) obj;
				final int i13 = ((Integer) obj2).intValue();
				if (composer11.shouldExecute((i13 & 3) != 2, i13 & 1)) {
					IconViews.icon(a70.K(), nu7.O(au5.G.getValue(), composer11), null, 0L, composer11, 0, 12);
				} else {
					composer11.skipToGroupEnd();
				}
				break;
			case '\u000b':
				final Composer composer12 = (Composer) obj;
				final int i14 = ((Integer) obj2).intValue();
				if (!composer12.shouldExecute((i14 & 3) != 2, i14 & 1)) {
					composer12.skipToGroupEnd();
				}
				break;
			case '\f':
				final Composer composer13 = (Composer) obj;
				final int i15 = ((Integer) obj2).intValue();
				if (composer13.shouldExecute((i15 & 3) != 2, i15 & 1)) {
					IconViews.icon(ck8.s(), null, null, 0L, composer13, 48, 12);
				} else {
					composer13.skipToGroupEnd();
				}
				break;
			case '\r':
				final Composer composer14 = (Composer) obj;
				final int i16 = ((Integer) obj2).intValue();
				if (composer14.shouldExecute((i16 & 3) != 2, i16 & 1)) {
					IconViews.icon(q57.x(), null, null, 0L, composer14, 48, 12);
				} else {
					composer14.skipToGroupEnd();
				}
				break;
			case 14:
				final Composer composer15 = (Composer) obj;
				final int i17 = ((Integer) obj2).intValue();
				if (composer15.shouldExecute((i17 & 3) != 2, i17 & 1)) {
					IconViews.icon(a70.O(), null, null, 0L, composer15, 48, 12);
				} else {
					composer15.skipToGroupEnd();
				}
				break;
			case 15:
				final Composer composer16 = (Composer) obj;
				final int i18 = ((Integer) obj2).intValue();
				if (composer16.shouldExecute((i18 & 3) != 2, i18 & 1)) {
					IconViews.icon(u27.v(), null, null, 0L, composer16, 48, 12);
				} else {
					composer16.skipToGroupEnd();
				}
				break;
			case 16:
				final Composer composer17 = (Composer) obj;
				final int i19 = ((Integer) obj2).intValue();
				if (composer17.shouldExecute((i19 & 3) != 2, i19 & 1)) {
					IconViews.icon(a70.O(), nu7.O(iu5.l0.getValue(), composer17), null, UtilsNamesKt.getQ(composer17.consume(wm0.a)), composer17, 0, 4);
				} else {
					composer17.skipToGroupEnd();
				}
				break;
			case 17:
				final Composer composer18 = (Composer) obj;
				final int i20 = ((Integer) obj2).intValue();
				if (composer18.shouldExecute((i20 & 3) != 2, i20 & 1)) {
					IconViews.icon(q57.x(), "Export", null, UtilsNamesKt.getQ(composer18.consume(wm0.a)), composer18, 48, 4);
				} else {
					composer18.skipToGroupEnd();
				}
				break;
			case 18:
				final Composer composer19 = (Composer) obj;
				final int i21 = ((Integer) obj2).intValue();
				if (composer19.shouldExecute((i21 & 3) != 2, i21 & 1)) {
					IconViews.icon(ck8.s(), nu7.O(eu5.b.getValue(), composer19), null, UtilsNamesKt.getQ(composer19.consume(wm0.a)), composer19, 0, 4);
				} else {
					composer19.skipToGroupEnd();
				}
				break;
			case 19:
				final Composer composer20 = (Composer) obj;
				final int i22 = ((Integer) obj2).intValue();
				if (composer20.shouldExecute((i22 & 3) != 2, i22 & 1)) {
					IconViews.icon(u27.v(), nu7.O(iu5.e0.getValue(), composer20), null, UtilsNamesKt.getQ(composer20.consume(wm0.a)), composer20, 0, 4);
				} else {
					composer20.skipToGroupEnd();
				}
				break;
			case 20:
				final Composer composer21 = (Composer) obj;
				final int i23 = ((Integer) obj2).intValue();
				if (composer21.shouldExecute((i23 & 3) != 2, i23 & 1)) {
					final String label = nu7.O(au5.e.getValue(), composer21);
					final TextStyle style = composer21.consume(TypographyKt.getLocalTypography()).getBodyLarge();
					TextViews.text(label, r40.y0(oo3.a, 16.0f), UtilsNamesKt.getB(composer21.consume(wm0.a)), null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, style, composer21, 0, 0, 131064);
				} else {
					composer21.skipToGroupEnd();
				}
				break;
			case 21:
				final Composer composer22 = (Composer) obj;
				final int i24 = ((Integer) obj2).intValue();
				if (composer22.shouldExecute((i24 & 3) != 2, i24 & 1)) {
					TextViews.text(nu7.O(eu5.a0.getValue(), composer22), null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer22, 0, 0, 262142);
				} else {
					composer22.skipToGroupEnd();
				}
				break;
			case 22:
				final Composer composer23 = (Composer) obj;
				final int i25 = ((Integer) obj2).intValue();
				if (composer23.shouldExecute((i25 & 3) != 2, i25 & 1)) {
					IconViews.icon(p17.C(), "Back", null, 0L, composer23, 48, 12);
				} else {
					composer23.skipToGroupEnd();
				}
				break;
			case 23:
				final Composer composer24 = (Composer) obj;
				final int i26 = ((Integer) obj2).intValue();
				if (!composer24.shouldExecute((i26 & 3) != 2, i26 & 1)) {
					composer24.skipToGroupEnd();
				}
				break;
			case 24:
				final Composer composer25 = (Composer) obj;
				final int i27 = ((Integer) obj2).intValue();
				if (composer25.shouldExecute((i27 & 3) != 2, i27 & 1)) {
					TextViews.text(nu7.O(iu5.e0.getValue(), composer25), null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer25, 0, 0, 262142);
				} else {
					composer25.skipToGroupEnd();
				}
				break;
			case 25:
				final Composer composer26 = (Composer) obj;
				final int i28 = ((Integer) obj2).intValue();
				if (composer26.shouldExecute((i28 & 3) != 2, i28 & 1)) {
					IconViews.icon(p17.C(), "Back", null, 0L, composer26, 48, 12);
				} else {
					composer26.skipToGroupEnd();
				}
				break;
			case 26:
				final Composer composer27 = (Composer) obj;
				final int i29 = ((Integer) obj2).intValue();
				if (!composer27.shouldExecute((i29 & 3) != 2, i29 & 1)) {
					composer27.skipToGroupEnd();
				}
				break;
			case 27:
				final Composer composer28 = (Composer) obj;
				final int i30 = ((Integer) obj2).intValue();
				if (composer28.shouldExecute((i30 & 3) != 2, i30 & 1)) {
					IconViews.icon(a70.K(), "Dismiss", null, ButtonActionLambdaNamesKt.getD(composer28.consume(wm0.a)), composer28, 48, 4);
				} else {
					composer28.skipToGroupEnd();
				}
				break;
			default:
				final Composer composer29 = (Composer) obj;
				final int i31 = ((Integer) obj2).intValue();
				if (!composer29.shouldExecute((i31 & 3) != 2, i31 & 1)) {
					composer29.skipToGroupEnd();
				}
		}
		return Unit.INSTANCE;
	}
}
