/*
 * Declares the largest set of student queries among these interfaces, all through @RestUrl
 * annotations on bodiless methods that return a String. Single-key lookups use GET with an {sn},
 * {id} or {idNumber} placeholder that names their one parameter. Multi-field queries and the group
 * counts use POST with a Map, either generic or raw, while save alone uses PUT. Several method
 * names differ from the paths they are bound to, so search by path when tracing an endpoint.
 */
package com.talteto.jwtService.service;

import com.talteto.jwtService.anno.RestUrl;
import com.talteto.jwtService.proxy.RequestMethod;

import java.util.Map;

@RestUrl("/jwt/student")
public interface JWTStudentService {

    @RestUrl(value = "/findByIdNumber/{sn}", method = RequestMethod.GET)
    String findByIdNumber(String sn) throws Exception;

    @Deprecated
    @RestUrl(value = "/findByIdNumberAndMain/{idNumber}", method = RequestMethod.GET)
    String findByIdNumberAndMain(String idNumber) throws Exception;

    @RestUrl(value = "/findBasicInfoBySn/{sn}", method = RequestMethod.GET)
    String findBasicInfoBySn(String sn) throws Exception;

    @RestUrl(value = "/updateClass", method = RequestMethod.POST)
    String updateClass(Map<String, Object> params) throws Exception;

    @RestUrl(value = "/findAll", method = RequestMethod.GET)
    String findAll() throws Exception;

    @RestUrl(value = "/getAllSns", method = RequestMethod.GET)
    String getAllSns() throws Exception;

    @RestUrl(value = "/governedStudentSn/{sn}", method = RequestMethod.GET)
    String governedStudentSn(String sn) throws Exception;

    @RestUrl(value = "/governedStudentSnAndType", method = RequestMethod.POST)
    String governedStudentSnAndType(Map params) throws Exception;

    /**
     * Bound to /findByPageScreening. This method and the next seven declare no checked exception,
     * so callers need not catch one, unlike the rest of the interface.
     */
    @RestUrl(value = "/findByPageScreening", method = RequestMethod.POST)
    public String findByScreening(Map<String, Object> params);

    @RestUrl(value = "/findByMain", method = RequestMethod.POST)
    public String findByMain(Map<String, Object> params);

    @RestUrl(value = "/findByScreeningAndSns", method = RequestMethod.POST)
    public String findByScreeningAndSns(Map<String, Object> params);

    @RestUrl(value = "/findSnAndMajor", method = RequestMethod.POST)
    public String findSnAndMajor(Map<String, Object> params);

    @RestUrl(value = "/findSnsByScreeningAndSns", method = RequestMethod.POST)
    public String findSnsByScreeningAndSns(Map<String, Object> params);

    @RestUrl(value = "/findAllStudentNums", method = RequestMethod.GET)
    public String findAllStudentNums();

    @RestUrl(value = "/findStudentNumsByCollege/{id}", method = RequestMethod.GET)
    public String findStudentNumsByCollege(Long id);

    @RestUrl(value = "/findStudentNumsByGradeInstructor/{sn}", method = RequestMethod.GET)
    public String findStudentNumsByGradeInstructor(String sn);

    /**
     * The annotation binds find to /findBySn/{sn}, not to a /find path.
     */
    @RestUrl(value = "/findBySn/{sn}", method = RequestMethod.GET)
    String find(String sn) throws Exception;

    @RestUrl(value = "/findBySns", method = RequestMethod.POST)
    String findBySns(Map<String, Object> params) throws Exception;

    @RestUrl(value = "/getNewStudentIdNumber", method = RequestMethod.POST)
    String getNewStudentIdNumber(Map<String, Object> params) throws Exception;

    /**
     * This count runs over GET with an {id} placeholder, unlike the countNumGroupBy methods, which
     * take a Map over POST.
     */
    @RestUrl(value = "/countByZJAndCrossCollege/{id}", method = RequestMethod.GET)
    String countByZJAndCrossCollege(Long id) throws Exception;

    @RestUrl(value = "/findBySnAndMajor", method = RequestMethod.POST)
    String findBySnAndMajor(Map<String, Object> params) throws Exception;

    /**
     * findByAssiantUser is bound to /findByClassUser/{sn}.
     */
    @RestUrl(value = "/findByClassUser/{sn}", method = RequestMethod.GET)
    String findByAssiantUser(String sn) throws Exception;

    @RestUrl(value = "/findByCollegeUser/{sn}", method = RequestMethod.GET)
    String findByCollegeUser(String sn) throws Exception;

    @RestUrl(value = "/findByInstructorUser/{sn}", method = RequestMethod.GET)
    String findByInstructorUser(String sn) throws Exception;

    @RestUrl(value = "/findByClassInstructorUser/{sn}", method = RequestMethod.GET)
    String findByClassInstructorUser(String sn) throws Exception;

    @RestUrl(value = "/findByGradeInstructorUser/{sn}", method = RequestMethod.GET)
    String findByGradeInstructorUser(String sn) throws Exception;

    @RestUrl(value = "/findByDutyInstructorUser/{sn}", method = RequestMethod.GET)
    String findByDutyInstructorUser(String sn) throws Exception;

    @RestUrl(value = "/findByCollegeInstructorUser/{sn}", method = RequestMethod.GET)
    String findByCollegeInstructorUser(String sn) throws Exception;

    @RestUrl(value = "/getClassUserByStudent/{sn}", method = RequestMethod.GET)
    String getClassUserByStudent(String sn) throws Exception;

    @RestUrl(value = "/getInstructorByStudent/{sn}", method = RequestMethod.GET)
    String getInstructorByStudent(String sn) throws Exception;

    @RestUrl(value = "/getGradeInstructorByStudent/{sn}", method = RequestMethod.GET)
    String getGradeInstructorByStudent(String sn) throws Exception;

    @RestUrl(value = "/getLastInstructorByStudent/{sn}", method = RequestMethod.GET)
    String getLastInstructorByStudent(String sn) throws Exception;

    @RestUrl(value = "/getLastCollegeUserByStudent/{sn}", method = RequestMethod.GET)
    String getLastCollegeUserByStudent(String sn) throws Exception;

    /**
     * getCollegeByStudent is bound to /getCollegeUserByStudent/{sn}.
     */
    @RestUrl(value = "/getCollegeUserByStudent/{sn}", method = RequestMethod.GET)
    String getCollegeByStudent(String sn) throws Exception;

    @RestUrl(value = "/getCollegeAndInstructorByStudent/{sn}", method = RequestMethod.GET)
    String getCollegeAndInstructorByStudent(String sn) throws Exception;

    @RestUrl(value = "/getScoolUserByStudent/{sn}", method = RequestMethod.GET)
    String getScoolUserByStudent(String sn) throws Exception;

    /**
     * save is the only PUT in these interfaces. It takes a raw Map, so field names and value types
     * go unchecked at compile time.
     */
    @RestUrl(value = "/save", method = RequestMethod.PUT)
    String save(Map student) throws Exception;

    /**
     * The five countNumGroupBy methods share one shape, POST with a raw Map of parameters and a
     * String result, and differ only in their paths.
     */
    @RestUrl(value = "/countNumGroupByGender", method = RequestMethod.POST)
    String countNumGroupByGender(Map params) throws Exception;

    @RestUrl(value = "/countNumGroupByNation", method = RequestMethod.POST)
    String countNumGroupByNation(Map params) throws Exception;

    @RestUrl(value = "/countNumGroupByBirthYear", method = RequestMethod.POST)
    String countNumGroupByBirthYear(Map params) throws Exception;

    @RestUrl(value = "/countNumGroupByBirthMonth", method = RequestMethod.POST)
    String countNumGroupByBirthMonth(Map params) throws Exception;

    @RestUrl(value = "/countNumGroupByProvince", method = RequestMethod.POST)
    String countNumGroupByProvince(Map params) throws Exception;
}
