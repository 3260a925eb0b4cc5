/*
 * Forwards every call on a dynamic proxy to a delegate object. It looks up a method with the same
 * name and parameter types on the same-named class loaded through the delegate's class loader, so
 * an interface from another loader can reach the delegate. Exceptions thrown by the target are
 * rethrown unwrapped; other reflection failures are logged and yield null. Equality and hash
 * follow the delegate.
 */
package unnamed;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ReflectiveProxyHandler implements InvocationHandler {
    public final Object delegate;

    public ReflectiveProxyHandler(Object obj) {
        this.delegate = obj;
    }

    /**
     * Another handler is compared by its delegate, and anything else is compared directly with the
     * delegate, so a handler can equal its own delegate.
     */
    @Override
    public final boolean equals(Object obj) {
        Object obj2 = this.delegate;
        if (obj == null) {
            return false;
        }
        if (obj instanceof ReflectiveProxyHandler) {
            return obj2.equals(((ReflectiveProxyHandler) obj).delegate);
        }
        return obj2.equals(obj);
    }

    @Override
    public final int hashCode() {
        return this.delegate.hashCode();
    }

    @Override
    public final Object invoke(Object proxy, Method method, Object[] objArr) throws Throwable {
        Object obj = this.delegate;
        ClassLoader classLoader = obj.getClass().getClassLoader();
        try {
            // resolve the same method on the delegate's own class loader
            Class cls = Class.forName(method.getDeclaringClass().getName(), true, classLoader);
            String name = method.getName();
            Class[] parameterTypes = method.getParameterTypes();
            // getDeclaredMethod finds only methods declared on that exact class, not inherited
            // ones.
            Object invoke = cls.getDeclaredMethod(name, parameterTypes).invoke(obj, objArr);
            return invoke;
        } catch (InvocationTargetException e) {
            // Unwrapping lets callers see the delegate's own exception instead of
            // InvocationTargetException.
            throw e.getTargetException();
        } catch (ReflectiveOperationException e2) {
            ReflectionLog.logFailure("Reflection failed for method ", method, e2);
            return null;
        }
    }
}
