/*
 * Extends Role with a list of primary teaching institutions that starts as an empty mutable list.
 */
package com.talteto.jwtService.domain;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CollegeInstructorRole extends Role implements Serializable {
    private List<PrimaryTeachingInstitution> primaryTeachingInstitutions = new ArrayList<>();
    public List<PrimaryTeachingInstitution> getPrimaryTeachingInstitutions() {
        return primaryTeachingInstitutions;
    }
    public void setPrimaryTeachingInstitutions(List<PrimaryTeachingInstitution> primaryTeachingInstitutions) {
        // Stores the given reference as is, so a null argument leaves the getter returning null.
        this.primaryTeachingInstitutions = primaryTeachingInstitutions;
    }
}
