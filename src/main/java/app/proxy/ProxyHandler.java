/*
 * Invocation handler that hands every proxied call, together with the class, method map, two lazy
 * values and list fixed at construction, to ProxyDispatcher.dispatch and returns its result
 * unchanged.
 */
package app.proxy;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.util.List;
import java.util.Map;

import kotlin.Lazy;

class ProxyHandler implements InvocationHandler {

    private final Class proxiedClass;

    private final Map methodMap;

    private final Lazy localApi;

    private final Lazy remoteApi;

    private final List list;

    public ProxyHandler(Class cls, Map methodMap, Lazy localApi,
                        Lazy remoteApi, List list) {
        this.proxiedClass = cls;
        this.methodMap = methodMap;
        this.localApi = localApi;
        this.remoteApi = remoteApi;
        this.list = list;
    }

    /**
     * Adds nothing per call: the proxy, method and argument array go to dispatch exactly as
     * received.
     */
    @Override
    public Object invoke(Object obj, Method method, Object[] objArr) {
        return ProxyDispatcher.dispatch(this.proxiedClass, this.methodMap, this.localApi, this.remoteApi, this.list, obj, method, objArr);
    }
}
