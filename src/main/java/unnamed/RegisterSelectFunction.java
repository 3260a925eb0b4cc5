/*
 * Kotlin function reference of arity 3 to TimeoutClause.register for coroutine select expressions;
 * invoke arms the clause's timeout on the select state passed in.
 */
package unnamed;

public final class RegisterSelectFunction extends FunctionRef implements TernaryFunction {
    public static final RegisterSelectFunction REGISTER = new RegisterSelectFunction(3, TimeoutClause.class, "register", "register(Lkotlinx/coroutines/selects/SelectInstance;Ljava/lang/Object;)V", 0);

    public RegisterSelectFunction(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override // unnamed.TernaryFunction
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        TimeoutClause p0 = (TimeoutClause) obj;
        SelectState p1 = (SelectState) obj2;
        long timeout = p0.timeMillis;
        ej6 unit = ej6.a;
        // A timeout of zero or less stores ej6.a as the select's internalResult right away instead
        // of scheduling anything.
        if (timeout <= 0) {
            p1.internalResult = unit;
            return unit;
        }
        SwitchRunnable timeoutAction = new SwitchRunnable(p1, p0, (byte) 19);
        bz0 context = p1.context;
        // Otherwise the scheduler that DrawUtils.delayOf finds in the select's context runs
        // timeoutAction after timeMillis milliseconds, and the returned handle is kept in
        // disposable.
        p1.disposable = DrawUtils.delayOf(context).scheduleTimeout(timeout, timeoutAction, context);
        return unit;
    }
}
