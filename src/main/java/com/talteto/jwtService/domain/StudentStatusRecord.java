/*
 * Declares an empty serializable class with no fields or methods.
 */
package com.talteto.jwtService.domain;

import java.io.Serializable;

public class StudentStatusRecord implements Serializable {
}
