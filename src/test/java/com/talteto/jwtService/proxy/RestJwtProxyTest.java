package com.talteto.jwtService.proxy;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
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

/**
 * Calls through RestJwtProxy against the stand-in of stubs/, at the jwt.host that surefire sets.
 */
public class RestJwtProxyTest {

    private static boolean started;

    @BeforeAll
    public static synchronized void startStub() throws Exception {
        if (!started) {
            AcademicServerStub.start(URI.create(System.getProperty("jwt.host")).getPort());
            started = true;
        }
    }

    public static JsonObject assertCall(String answer, String method, String path) {
        JsonObject data = JsonParser.parseString(answer).getAsJsonObject();
        assertEquals(method, data.get("method").getAsString());
        assertEquals(path, data.get("path").getAsString());
        return data;
    }

    @Test
    public void getFillsThePlaceholder() throws Exception {
        String answer = RestJwtProxy.newProxy(JWTSecondaryTeachingInstitutionService.class).find(12L);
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
        params.put("name", "张三");
        String answer = RestJwtProxy.newProxy(JWTStudentService.class).findByScreening(params);
        JsonObject body = assertCall(answer, "POST", "/jwt/student/findByPageScreening").getAsJsonObject("body");
        assertEquals("张三", body.get("name").getAsString());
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
        String answer = RestJwtProxy.newProxy(JWTStudentService.class).save(student);
        JsonObject body = assertCall(answer, "PUT", "/jwt/student/save").getAsJsonObject("body");
        assertEquals("2020001", body.get("sn").getAsString());
    }

    @Test
    public void tokenIsFetchedAndRenewedWhenExpired() throws Exception {
        JWTSchoolYearService service = RestJwtProxy.newProxy(JWTSchoolYearService.class);
        RestJwtProxy.TOKEN_MAP.clear();
        service.findAll();
        Object first = RestJwtProxy.TOKEN_MAP.get("access_token");
        assertNotNull(first);

        RestJwtProxy.TOKEN_MAP.put("now", new Date(System.currentTimeMillis() - 2 * 3600000L));
        service.findAll();
        assertNotEquals(first, RestJwtProxy.TOKEN_MAP.get("access_token"));
    }

    @Test
    public void refusalThrowsTheServerMessage() {
        RestJwtProxy.TOKEN_MAP.put("now", new Date());
        RestJwtProxy.TOKEN_MAP.put("expires_in", 3600000L);
        RestJwtProxy.TOKEN_MAP.put("access_token", "never-issued");
        try {
            RuntimeException e = assertThrows(RuntimeException.class,
                    () -> RestJwtProxy.newProxy(JWTSchoolYearService.class).findAll());
            assertEquals("invalid token", e.getMessage());
        } finally {
            RestJwtProxy.TOKEN_MAP.clear();
        }
    }
}
