/*
 * Serializable holder that gathers one student's record together with status, family, grade-point,
 * subsidy, assessment, scholarship, off-campus and part-time work records, each reached through a
 * plain getter and setter pair. No field is initialized, so every collection reads as null until
 * its setter is called.
 */
package com.talteto.jwtService.dto;

import com.talteto.jwtService.domain.AssessmentRecord;
import com.talteto.jwtService.domain.FamilyRelation;
import com.talteto.jwtService.domain.GradePoint;
import com.talteto.jwtService.domain.OutSchoolRecord;
import com.talteto.jwtService.domain.PartTimeWorkRecord;
import com.talteto.jwtService.domain.ScholarshipRecord;
import com.talteto.jwtService.domain.Student;
import com.talteto.jwtService.domain.StudentStatusRecord;
import com.talteto.jwtService.domain.SubsidizationRecord;

import java.io.Serializable;
import java.util.List;
import java.util.Set;

public class SpecialBasicInfoDto implements Serializable{
    private Student student;
    /**
     * Status records are a Set, so duplicates collapse according to the element type's equality,
     * unlike the List fields below, which keep order and duplicates.
     */
    private Set<StudentStatusRecord> records;
    /**
     * Family relations are also held as a Set with the same duplicate rule as the status records.
     */
    private Set<FamilyRelation> familyRelations;
    /**
     * The List fields keep whatever order the caller supplied.
     */
    private List<GradePoint> gradePoints;
    private List<SubsidizationRecord> subsidizationRecords;
    private List<AssessmentRecord> assessmentRecords;
    private List<ScholarshipRecord> scholarshipRecords;
    private List<OutSchoolRecord> outSchoolRecords;
    private List<PartTimeWorkRecord> partTimeWorkRecords;

    public Student getStudent() {
        return student;
    }

    public void setStudent(Student student) {
        this.student = student;
    }

    public Set<StudentStatusRecord> getRecords() {
        return records;
    }

    public void setRecords(Set<StudentStatusRecord> records) {
        // Setters assign the given collection directly, so later changes to it by the caller show
        // through this object.
        this.records = records;
    }

    public Set<FamilyRelation> getFamilyRelations() {
        return familyRelations;
    }

    public void setFamilyRelations(Set<FamilyRelation> familyRelations) {
        this.familyRelations = familyRelations;
    }

    public List<GradePoint> getGradePoints() {
        return gradePoints;
    }

    public void setGradePoints(List<GradePoint> gradePoints) {
        this.gradePoints = gradePoints;
    }

    public List<SubsidizationRecord> getSubsidizationRecords() {
        return subsidizationRecords;
    }

    public void setSubsidizationRecords(List<SubsidizationRecord> subsidizationRecords) {
        this.subsidizationRecords = subsidizationRecords;
    }

    public List<AssessmentRecord> getAssessmentRecords() {
        return assessmentRecords;
    }

    public void setAssessmentRecords(List<AssessmentRecord> assessmentRecords) {
        this.assessmentRecords = assessmentRecords;
    }

    public List<ScholarshipRecord> getScholarshipRecords() {
        return scholarshipRecords;
    }

    public void setScholarshipRecords(List<ScholarshipRecord> scholarshipRecords) {
        this.scholarshipRecords = scholarshipRecords;
    }

    public List<OutSchoolRecord> getOutSchoolRecords() {
        return outSchoolRecords;
    }

    public void setOutSchoolRecords(List<OutSchoolRecord> outSchoolRecords) {
        this.outSchoolRecords = outSchoolRecords;
    }

    public List<PartTimeWorkRecord> getPartTimeWorkRecords() {
        return partTimeWorkRecords;
    }

    public void setPartTimeWorkRecords(List<PartTimeWorkRecord> partTimeWorkRecords) {
        this.partTimeWorkRecords = partTimeWorkRecords;
    }
}
