/*
 * Enumerates user roles, each pairing a Chinese display name with an integer type code from 2 to
 * 11.
 */
package com.talteto.jwtService.domain;

public enum UserRole {
    INSTRUCTOR("辅导员", 2),CLASS_TEACHER("班主任",3),GRADE_ADVISER("年级辅导员",4),DUTY_ADVISER("责任辅导员",5),SPECIAL_ADVISER("专项辅导员",6), COLLEGE_USER("学院用户",7),SCHOOL_USER("学校用户",8), SCHOOL_ASSISTANT("学生工作助理",9),CLASS_COMMITTEE("班委",10),STUDENT("学生",11);
    private Integer type;
    private String name;

    public Integer getType() {
        return this.type;
    }

    /**
     * Enum constants are shared, so this setter and setName change the value for every user of the
     * constant.
     */
    public void setType(Integer type) {
        this.type = type;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    UserRole(String name, Integer type) {
        this.type = type;
        this.name = name;
    }
}
