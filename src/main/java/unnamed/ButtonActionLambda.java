package unnamed;

// Composable content lambdas, selected by the case byte passed to the constructor.
public final class ButtonActionLambda implements o72 {
	public final byte $arity;

	public ButtonActionLambda(byte arity) {
		super();
		this.$arity = arity;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		switch (this.$arity) {
			case (byte) 0:
				final q82 composer = (q82) obj;
				final int i3 = ((Integer) obj2).intValue();
				if (composer.Q(i3 & 1, (i3 & 3) != 2)) {
					hm2.a(p17.C(), "Back", null, 0L, composer, 48, 12);
				} else {
					composer.T();
				}
				break;
			case 1:
				final q82 composer2 = (q82) obj;
				final int i4 = ((Integer) obj2).intValue();
				if (composer2.Q(i4 & 1, (i4 & 3) != 2)) {
					hm2.a(a70.K(), nu7.O((ou5)au5.F.getValue(), composer2), null, 0L, composer2, 0, 12);
				} else {
					composer2.T();
				}
				break;
			case 2:
				final q82 composer3 = (q82) obj;
				final int i5 = ((Integer) obj2).intValue();
				if (composer3.Q(i5 & 1, (i5 & 3) != 2)) {
					y66.b(nu7.O((ou5)eu5.b.getValue(), composer3), null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer3, 0, 0, 262142);
				} else {
					composer3.T();
				}
				break;
			case 3:
				final q82 composer4 = (q82) obj;
				final int i6 = ((Integer) obj2).intValue();
				if (composer4.Q(i6 & 1, (i6 & 3) != 2)) {
					hm2.a(p17.C(), "Back", null, 0L, composer4, 48, 12);
				} else {
					composer4.T();
				}
				break;
			case 4:
				final q82 composer5 = (q82) obj;
				final int i7 = ((Integer) obj2).intValue();
				if (composer5.Q(i7 & 1, (i7 & 3) != 2)) {
					hm2.a(zg5.a(), nu7.O((ou5)iu5.L.getValue(), composer5), null, ((tm0)composer5.j(wm0.a)).q, composer5, 0, 4);
				} else {
					composer5.T();
				}
				break;
			case 5:
				final q82 composer6 = (q82) obj;
				final int i8 = ((Integer) obj2).intValue();
				if (composer6.Q(i8 & 1, (i8 & 3) != 2)) {
					y66.b(nu7.O((ou5)au5.I.getValue(), composer6), null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer6, 0, 0, 262142);
				} else {
					composer6.T();
				}
				break;
			case 6:
				final q82 composer7 = (q82) obj;
				final int i9 = ((Integer) obj2).intValue();
				if (composer7.Q(i9 & 1, (i9 & 3) != 2)) {
					y66.b(nu7.O((ou5)au5.S.getValue(), composer7), null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer7, 0, 0, 262142);
				} else {
					composer7.T();
				}
				break;
			case 7:
				final q82 composer8 = (q82) obj;
				final int i10 = ((Integer) obj2).intValue();
				if (composer8.Q(i10 & 1, (i10 & 3) != 2)) {
					y66.b(nu7.O((ou5)au5.h.getValue(), composer8), null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer8, 0, 0, 262142);
				} else {
					composer8.T();
				}
				break;
			case 8:
				final q82 composer9 = (q82) obj;
				final int i11 = ((Integer) obj2).intValue();
				if (composer9.Q(i11 & 1, (i11 & 3) != 2)) {
					y66.b(nu7.O((ou5)eu5.w.getValue(), composer9), null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer9, 0, 0, 262142);
				} else {
					composer9.T();
				}
				break;
			case 9:
				final q82 composer10 = (q82) obj;
				final int i12 = ((Integer) obj2).intValue();
				if (composer10.Q(i12 & 1, (i12 & 3) != 2)) {
					SharedHelpers.b(null, composer10, 390);
				} else {
					composer10.T();
				}
				break;
			case '\n':
				final q82 composer11 = (q82) obj;
				final int i13 = ((Integer) obj2).intValue();
				if (composer11.Q(i13 & 1, (i13 & 3) != 2)) {
					hm2.a(a70.K(), nu7.O((ou5)au5.G.getValue(), composer11), null, 0L, composer11, 0, 12);
				} else {
					composer11.T();
				}
				break;
			case '\u000b':
				final q82 composer12 = (q82) obj;
				final int i14 = ((Integer) obj2).intValue();
				if (!composer12.Q(i14 & 1, (i14 & 3) != 2)) {
					composer12.T();
				}
				break;
			case '\f':
				final q82 composer13 = (q82) obj;
				final int i15 = ((Integer) obj2).intValue();
				if (composer13.Q(i15 & 1, (i15 & 3) != 2)) {
					hm2.a(ck8.s(), null, null, 0L, composer13, 48, 12);
				} else {
					composer13.T();
				}
				break;
			case '\r':
				final q82 composer14 = (q82) obj;
				final int i16 = ((Integer) obj2).intValue();
				if (composer14.Q(i16 & 1, (i16 & 3) != 2)) {
					hm2.a(q57.x(), null, null, 0L, composer14, 48, 12);
				} else {
					composer14.T();
				}
				break;
			case 14:
				final q82 composer15 = (q82) obj;
				final int i17 = ((Integer) obj2).intValue();
				if (composer15.Q(i17 & 1, (i17 & 3) != 2)) {
					hm2.a(a70.O(), null, null, 0L, composer15, 48, 12);
				} else {
					composer15.T();
				}
				break;
			case 15:
				final q82 composer16 = (q82) obj;
				final int i18 = ((Integer) obj2).intValue();
				if (composer16.Q(i18 & 1, (i18 & 3) != 2)) {
					hm2.a(u27.v(), null, null, 0L, composer16, 48, 12);
				} else {
					composer16.T();
				}
				break;
			case 16:
				final q82 composer17 = (q82) obj;
				final int i19 = ((Integer) obj2).intValue();
				if (composer17.Q(i19 & 1, (i19 & 3) != 2)) {
					hm2.a(a70.O(), nu7.O((ou5)iu5.l0.getValue(), composer17), null, ((tm0)composer17.j(wm0.a)).q, composer17, 0, 4);
				} else {
					composer17.T();
				}
				break;
			case 17:
				final q82 composer18 = (q82) obj;
				final int i20 = ((Integer) obj2).intValue();
				if (composer18.Q(i20 & 1, (i20 & 3) != 2)) {
					hm2.a(q57.x(), "Export", null, ((tm0)composer18.j(wm0.a)).q, composer18, 48, 4);
				} else {
					composer18.T();
				}
				break;
			case 18:
				final q82 composer19 = (q82) obj;
				final int i21 = ((Integer) obj2).intValue();
				if (composer19.Q(i21 & 1, (i21 & 3) != 2)) {
					hm2.a(ck8.s(), nu7.O((ou5)eu5.b.getValue(), composer19), null, ((tm0)composer19.j(wm0.a)).q, composer19, 0, 4);
				} else {
					composer19.T();
				}
				break;
			case 19:
				final q82 composer20 = (q82) obj;
				final int i22 = ((Integer) obj2).intValue();
				if (composer20.Q(i22 & 1, (i22 & 3) != 2)) {
					hm2.a(u27.v(), nu7.O((ou5)iu5.e0.getValue(), composer20), null, ((tm0)composer20.j(wm0.a)).q, composer20, 0, 4);
				} else {
					composer20.T();
				}
				break;
			case 20:
				final q82 composer21 = (q82) obj;
				final int i23 = ((Integer) obj2).intValue();
				if (composer21.Q(i23 & 1, (i23 & 3) != 2)) {
					final String label = nu7.O((ou5)au5.e.getValue(), composer21);
					final v76 style = ((gg6)composer21.j(ig6.a)).j;
					y66.b(label, r40.y0(oo3.a, 16.0f), ((tm0)composer21.j(wm0.a)).b, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, style, composer21, 0, 0, 131064);
				} else {
					composer21.T();
				}
				break;
			case 21:
				final q82 composer22 = (q82) obj;
				final int i24 = ((Integer) obj2).intValue();
				if (composer22.Q(i24 & 1, (i24 & 3) != 2)) {
					y66.b(nu7.O((ou5)eu5.a0.getValue(), composer22), null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer22, 0, 0, 262142);
				} else {
					composer22.T();
				}
				break;
			case 22:
				final q82 composer23 = (q82) obj;
				final int i25 = ((Integer) obj2).intValue();
				if (composer23.Q(i25 & 1, (i25 & 3) != 2)) {
					hm2.a(p17.C(), "Back", null, 0L, composer23, 48, 12);
				} else {
					composer23.T();
				}
				break;
			case 23:
				final q82 composer24 = (q82) obj;
				final int i26 = ((Integer) obj2).intValue();
				if (!composer24.Q(i26 & 1, (i26 & 3) != 2)) {
					composer24.T();
				}
				break;
			case 24:
				final q82 composer25 = (q82) obj;
				final int i27 = ((Integer) obj2).intValue();
				if (composer25.Q(i27 & 1, (i27 & 3) != 2)) {
					y66.b(nu7.O((ou5)iu5.e0.getValue(), composer25), null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer25, 0, 0, 262142);
				} else {
					composer25.T();
				}
				break;
			case 25:
				final q82 composer26 = (q82) obj;
				final int i28 = ((Integer) obj2).intValue();
				if (composer26.Q(i28 & 1, (i28 & 3) != 2)) {
					hm2.a(p17.C(), "Back", null, 0L, composer26, 48, 12);
				} else {
					composer26.T();
				}
				break;
			case 26:
				final q82 composer27 = (q82) obj;
				final int i29 = ((Integer) obj2).intValue();
				if (!composer27.Q(i29 & 1, (i29 & 3) != 2)) {
					composer27.T();
				}
				break;
			case 27:
				final q82 composer28 = (q82) obj;
				final int i30 = ((Integer) obj2).intValue();
				if (composer28.Q(i30 & 1, (i30 & 3) != 2)) {
					hm2.a(a70.K(), "Dismiss", null, ((tm0)composer28.j(wm0.a)).d, composer28, 48, 4);
				} else {
					composer28.T();
				}
				break;
			default:
				final q82 composer29 = (q82) obj;
				final int i31 = ((Integer) obj2).intValue();
				if (!composer29.Q(i31 & 1, (i31 & 3) != 2)) {
					composer29.T();
				}
		}
		return ej6.a;
	}
}
