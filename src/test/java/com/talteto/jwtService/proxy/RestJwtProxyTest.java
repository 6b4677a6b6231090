package com.talteto.jwtService.proxy;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.talteto.jwtService.anno.RestUrl;
import com.talteto.jwtService.service.JWTCollegeUserService;
import com.talteto.jwtService.service.JWTSchoolYearService;
import com.talteto.jwtService.service.JWTSecondaryTeachingInstitutionService;
import com.talteto.jwtService.service.JWTStudentService;

import java.net.URI;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import stubs.AcademicServerStub;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * Calls through RestJwtProxy against the stand-in of stubs/, at the jwt.host that surefire sets.
 */
public class RestJwtProxyTest {

    /**
     * Static and guarded by the synchronized startStub, so a second test class in the same JVM
     * does not bind the port again; a second bind would throw an IOException.
     */
    private static boolean started;

    /** No type-level @RestUrl: each method's path is whole. */
    interface UnannotatedService {
        @RestUrl("/jwt/schoolYear/current")
        String current();

        /**
         * The stub answers DELETE with 204 and no body, which
         * noContentGivesNullAndUnsupportedVerbIsNamed expects to come back as the string "null".
         */
        @RestUrl(value = "/jwt/student/remove/{id}", method = RequestMethod.DELETE)
        String remove(Long id);

        /**
         * A verb that the test expects the proxy to refuse, naming PATCH in the exception message.
         */
        @RestUrl(value = "/jwt/student/save", method = RequestMethod.PATCH)
        String patch();
    }

    @BeforeAll
    public static synchronized void startStub() throws Exception {
        if (!started) {
            // The port comes from the jwt.host property; if it is unset, URI.create gets null and
            // throws NullPointerException.
            AcademicServerStub.start(URI.create(System.getProperty("jwt.host")).getPort());
            started = true;
        }
    }

    /**
     * Parses the answer as a JSON object, checks the echoed verb and path, and returns the object
     * so callers can inspect its body. An answer that is not a JSON object, such as "null", makes
     * getAsJsonObject throw.
     */
    public static JsonObject assertCall(String answer, String method, String path) {
        JsonObject data = JsonParser.parseString(answer).getAsJsonObject();
        assertEquals(method, data.get("method").getAsString());
        assertEquals(path, data.get("path").getAsString());
        return data;
    }

    @Test
    public void getFillsThePlaceholder() throws Exception {
        String answer = RestJwtProxy.newProxy(JWTSecondaryTeachingInstitutionService.class).find(12L);
        // assertNull passes only if the answer has no body key at all, since Gson's get returns
        // JsonNull, not null, for an explicit JSON null.
        assertNull(assertCall(answer, "GET", "/jwt/secondaryTeachingInstitution/find/12").get("body"));
    }

    @Test
    public void getWithoutArgument() throws Exception {
        String answer = RestJwtProxy.newProxy(JWTSchoolYearService.class).current();
        assertNull(assertCall(answer, "GET", "/jwt/schoolYear/current").get("body"));
    }

    @Test
    public void postSendsTheMapAndKeepsWholeNumbers() {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("page", 1);
        // A non-ASCII value checks the UTF-8 round trip, because the stub decodes request bodies
        // as UTF-8.
        params.put("name", "张三");
        String answer = RestJwtProxy.newProxy(JWTStudentService.class).findByScreening(params);
        JsonObject body = assertCall(answer, "POST", "/jwt/student/findByPageScreening").getAsJsonObject("body");
        assertEquals("张三", body.get("name").getAsString());
        // Comparing the element's text checks that the page was sent as 1, not 1.0.
        assertEquals("1", body.get("page").toString());
    }

    @Test
    public void postWithoutArgument() throws Exception {
        String answer = RestJwtProxy.newProxy(JWTCollegeUserService.class).findAll();
        assertNull(assertCall(answer, "POST", "/jwt/collegeUser/findAll").get("body"));
    }

    @Test
    public void putSendsTheMap() throws Exception {
        Map<String, Object> student = new HashMap<String, Object>();
        student.put("sn", "2020001");
        // The stub answers PUT with 201, so this also requires the proxy to treat that status as
        // success.
        String answer = RestJwtProxy.newProxy(JWTStudentService.class).save(student);
        JsonObject body = assertCall(answer, "PUT", "/jwt/student/save").getAsJsonObject("body");
        assertEquals("2020001", body.get("sn").getAsString());
    }

    @Test
    public void tokenIsFetchedAndRenewedWhenExpired() throws Exception {
        JWTSchoolYearService service = RestJwtProxy.newProxy(JWTSchoolYearService.class);
        // An empty map forces the next call to fetch a fresh token.
        RestJwtProxy.TOKEN_MAP.clear();
        service.findAll();
        Object first = RestJwtProxy.TOKEN_MAP.get("access_token");
        assertNotNull(first);

        // The stub's expires_in is 3600000 ms, so a timestamp two hours back gives an expiry one
        // hour in the past, and the next call must fetch a new token.
        RestJwtProxy.TOKEN_MAP.put("now", new Date(System.currentTimeMillis() - 2 * 3600000L));
        service.findAll();
        // The stub issues a new random UUID on each fetch, so a renewed token never equals the
        // first one.
        assertNotEquals(first, RestJwtProxy.TOKEN_MAP.get("access_token"));

        // A null token must trigger a fetch even though the timestamp just set is fresh.
        RestJwtProxy.TOKEN_MAP.put("access_token", null);
        service.findAll();
        assertNotNull(RestJwtProxy.TOKEN_MAP.get("access_token"));
    }

    @Test
    public void interfaceWithoutTypeAnnotationAndObjectMethods() {
        UnannotatedService service = RestJwtProxy.newProxy(UnannotatedService.class);
        // Without a type-level path, the method path must be used on its own.
        assertCall(service.current(), "GET", "/jwt/schoolYear/current");
        // equals, hashCode and toString on the proxy must return normally; equals on itself must
        // be true.
        assertTrue(service.equals(service));
        assertEquals(service.hashCode(), service.hashCode());
        assertNotNull(service.toString());
    }

    @Test
    public void noContentGivesNullAndUnsupportedVerbIsNamed() {
        UnannotatedService service = RestJwtProxy.newProxy(UnannotatedService.class);
        // The empty 204 reply must come back as the four-character string "null", not as Java
        // null.
        assertEquals("null", service.remove(1L));
        RuntimeException e = assertThrows(RuntimeException.class, service::patch);
        // The message must name the rejected verb exactly.
        assertEquals("不支持的请求方式：PATCH", e.getMessage());
    }

    @Test
    public void refusalThrowsTheServerMessage() {
        // These three entries make the planted token look unexpired, so the proxy sends it without
        // fetching. The stub then rejects it with status false and "invalid token", and the proxy
        // must throw that message.
        RestJwtProxy.TOKEN_MAP.put("now", new Date());
        RestJwtProxy.TOKEN_MAP.put("expires_in", 3600000L);
        RestJwtProxy.TOKEN_MAP.put("access_token", "never-issued");
        try {
            RuntimeException e = assertThrows(RuntimeException.class,
                    () -> RestJwtProxy.newProxy(JWTSchoolYearService.class).findAll());
            assertEquals("invalid token", e.getMessage());
        } finally {
            // Cleared so later tests, in whatever order JUnit runs them, fetch a real token
            // instead of reusing the rejected one.
            RestJwtProxy.TOKEN_MAP.clear();
        }
    }
}
