/*
 * Turns calls on a @RestUrl-annotated interface into REST requests against HOST. newProxy wraps an
 * interface in a JDK dynamic proxy, and each call goes through invoke. invoke first makes sure a
 * fresh token is stored in the shared static TOKEN_MAP, then joins the class and method paths and
 * fills any {placeholder} from the single argument. It then sends the request through
 * HttpClientTemplate for the chosen verb and unwraps the CommonResult envelope. A successful call
 * returns the data re-serialized as a JSON string, while a false status becomes a RuntimeException
 * carrying the server's message.
 */
package com.talteto.jwtService.proxy;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.talteto.jwtService.anno.RestUrl;
import com.talteto.jwtService.dto.CommonResult;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.lang.reflect.Type;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import net.sf.ezmorph.bean.MorphDynaBean;
import net.sf.json.JSONObject;

import org.springframework.http.HttpMethod;

public class RestJwtProxy implements InvocationHandler {


    /**
     * Base address comes from the jwt.host system property, read once at class load, with a
     * built-in fallback.
     */
    private final static String HOST = System.getProperty("jwt.host", "http://203.0.113.25:8185");
    private final static String TOKEN_URL = "/JWTToken";  //获取token的地址
    private final static String CLIENT_ID = "YOUR_CLIENT_ID";
    /**
     * Static and synchronized, so every proxy and thread shares one token; keys are now (a Date),
     * expires_in and access_token.
     */
    public static  Map<String,Object> TOKEN_MAP = Collections.synchronizedMap(new HashMap<String, Object>());
    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        //Object的方法（equals、hashCode、toString）不发请求
        if (method.getDeclaringClass() == Object.class) {
            // equals compares proxy identity, while hashCode and toString run on the handler
            // itself, so none of them sends a request.
            return method.getName().equals("equals") ? proxy == args[0] : method.invoke(this, args);
        }
        // Proxies from newProxy implement exactly one interface, so index 0 is the annotated
        // service interface.
        Class<?>[] interfaces = proxy.getClass().getInterfaces();
        //使用代理对象来获得代理类上的注解
        Class<?> anInterface = interfaces[0];
        //验证参数
        if (args != null && args.length > 1) {
            // The single argument serves both as the path placeholder value and as the POST or PUT
            // body.
            throw new RuntimeException("只能有一个参数！");
        }
        //重试处理方式
        retryHandler();
        //1、获取类注解值（类上可以没有注解）
        RestUrl classRestUrl = anInterface.getAnnotation(RestUrl.class);
        String classPath = classRestUrl == null ? "" : classRestUrl.value();

        //2、获取方法注解值
        RestUrl methodRestUrl = method.getAnnotation(RestUrl.class);
        // Every proxied method must carry @RestUrl, while the interface annotation is optional and
        // defaults to an empty prefix.
        String methodPath = methodRestUrl.value();

        //3、判断方法上注解值路径是否合法
        if ((methodPath.contains("{") && !methodPath.contains("}") )
                || (!methodPath.contains("{") && methodPath.contains("}"))) {
            // An unbalanced brace, for example /student/{id, is rejected before any request is
            // sent.
            throw new RuntimeException("注解错误，'{'和'}'必须一起出现！");
        }

        //拼接路径
        Object arg = null;
        // With no argument or a null argument, arg stays null, and GET and DELETE then send no
        // body.
        if (args != null && args[0] != null) {
            arg = args[0];
        }
        if ((methodPath.contains("{") && methodPath.contains("}"))) {
            String id = arg.toString();
            // Every {word} token receives the same argument text, so /student/{id} with 42 becomes
            // /student/42.
            methodPath = methodPath.replaceAll("\\{\\w*\\}", id);
        }

        //4、获取请求方法类型，调用对应的方法，并获取返回值
        String requestMethod = methodRestUrl.method().toString().toLowerCase();

        //根据请求方式。调用对应方法发送请求，获取结果
        //路径拼接完成  http://localhost:8080/student/id
        String url = HOST + classPath + methodPath;

        JSONObject jsonObject = null;
        
        // Example: class path /master plus method path /baseinfo gives HOST/master/baseinfo, sent
        // here as a GET.
        if (requestMethod.equals("get")) {
            jsonObject = doGet(url);
        }else if (requestMethod.equals("post")) {
            //arg可能有多重类型
            JSONObject json = JSONObject.fromObject(arg);

            // Prints the outgoing body to standard error on every POST.
            System.err.println("jsonObject-----------"+json);
            jsonObject = doPost(url, json);

        }else if (requestMethod.equals("put")) {
            //arg可能有多重类型
            JSONObject json = JSONObject.fromObject(arg);
            jsonObject = doPut(url, json);

        }else if(requestMethod.equals("delete")) {
            jsonObject = doDelete(url);
        }else{
            // HEAD, PATCH, OPTIONS and TRACE reach this branch and throw after the token check has
            // already run.
            throw new RuntimeException("不支持的请求方式：" + methodRestUrl.method());
        }

        GsonBuilder gsonBuilder = new GsonBuilder();
        // Integral doubles are written as longs, so 5.0 parsed from the response comes back as 5
        // while 5.5 stays 5.5.
        gsonBuilder.registerTypeAdapter(Double.class, new JsonSerializer<Double>() {
            @Override
            public JsonElement serialize(Double src, Type typeOfSrc, JsonSerializationContext context) {
                if (src == src.longValue())
                    return new JsonPrimitive(src.longValue());
                return new JsonPrimitive(src);
            }
        });

        Gson gson = gsonBuilder.create();
        
         //解析数据
        CommonResult commonResult = gson.fromJson(jsonObject.toString(), CommonResult.class);
        //成功但没有内容的应答（如204），同data为NULL
        if (commonResult == null) {
            // A null parse result returns the text "null", the same text gson produces for null
            // data.
            return "null";
        }

        if (commonResult.isStatus() && commonResult != null) {
            // The data goes back as JSON text, so proxied methods must declare a String-compatible
            // return type.
            return gson.toJson(commonResult.getData());
        }else{
            throw new RuntimeException(commonResult.getMessage());
        }
    }

    //代理对象创建
    public static <T> T newProxy(Class<T> myInterface) {
        // Each call creates a separate handler, but all handlers share the static TOKEN_MAP.
        ClassLoader classLoader = myInterface.getClassLoader();
        Class<?>[] interfaces = new Class[]{myInterface};
        RestJwtProxy proxy = new RestJwtProxy();
        return (T) Proxy.newProxyInstance(classLoader, interfaces, proxy);
    }


    /**
     * 远程调用HttpClient之Post请求
     * @param url
     * @return
     */
    private static JSONObject doPost(String url,JSONObject json) throws Exception {   
        return HttpClientTemplate.sendRequest(HttpMethod.POST, url,json);
    }

    /**
     * 远程调用HttpClient之Put请求
     * @param url
     * @return
     */
    private static JSONObject doPut(String url,JSONObject json) throws Exception {
        return HttpClientTemplate.sendRequest(HttpMethod.PUT,url, json);
    }

    /**
     * 远程调用HttpClient之Get请求
     * @param url
     * @return
     */
    private static JSONObject doGet(String url) throws Exception {
        return HttpClientTemplate.sendRequest(HttpMethod.GET, url, null);
    }

    private static JSONObject doDelete(String url)throws Exception{
        return HttpClientTemplate.sendRequest(HttpMethod.DELETE, url, null);
    }

    //调用前检查token是否过期，必要时刷新token（最多尝试两次）
    private static synchronized void retryHandler() throws Exception{
        //判断开始调用的时间和token的过期时间
        Date now = (Date) TOKEN_MAP.get("now");
        // retryHandler is synchronized on the class, so concurrent callers refresh one at a time
        // and later callers see the stored entries.
        Object expires_in = TOKEN_MAP.get("expires_in");
        Object access_token = TOKEN_MAP.get("access_token");

        // Any missing entry, as on the very first call, forces a fetch without an expiry check.
        if (now == null || expires_in == null || access_token == null) {
            //直接调用获取token的方法
            for (int i = 0; i < 2 ;i++) {
                // Makes up to two attempts, retrying on a false result, while an exception from
                // Token2Map propagates at once.
                if (Token2Map()) {
                    break;
                }
            }
        }else{
            //计算当前token时间是否过期
            Long expires_in_long = Long.parseLong(expires_in.toString());
            long nowTime = now.getTime();
            //-20秒的时间是防止在调用接口的过程中，token过期
            long expiresTime = nowTime + expires_in_long - 2 * 10000;

            // Example: a token stored at 1,000,000 ms with expires_in 3,600,000 gives expiresTime
            // 4,580,000, because expires_in is added directly to the millisecond timestamp and 2 *
            // 10000 subtracts 20,000.
            long newNowTime = new Date().getTime();
            if (newNowTime > expiresTime) {
                //超过调用时间限制。更新token
                for (int i = 0; i < 2 ;i++) {
                    if (Token2Map()) {
                        break;
                    }
                }
            }
        }
    }

    //获取认证的token
    private static CommonResult getToken()throws Exception{
        Map<String,String> map = new HashMap<String, String>();
        map.put("clientId",CLIENT_ID);
        // Posts {"clientId": CLIENT_ID} to the token endpoint through the same HttpClientTemplate
        // path, which attaches whatever token is already cached.
        JSONObject jsonObject = doPost(HOST+TOKEN_URL, JSONObject.fromObject(map));
        // json-lib's toBean turns the nested data object into a MorphDynaBean, which Token2Map
        // casts to.
        return (CommonResult) JSONObject.toBean(jsonObject, CommonResult.class);
    }

    //获取token，并存入TOKEN_MAP
    private static boolean Token2Map()throws Exception{
        CommonResult token = getToken();
        // A null or unsuccessful result returns false so that retryHandler can try once more.
        if (token != null && token.isStatus()) {
            Object data = token.getData();
            if (data == null) {
                throw new IllegalArgumentException("返回数据不能NULL");
            }
            MorphDynaBean bean = (MorphDynaBean)data;
            // now records when the token was stored locally, and retryHandler measures expiry from
            // this instant.
            TOKEN_MAP.put("now",new Date());
            TOKEN_MAP.put("expires_in",bean.get("expires_in"));
            TOKEN_MAP.put("access_token",bean.get("access_token"));
            return true;
        }
        return false;
    }
}
