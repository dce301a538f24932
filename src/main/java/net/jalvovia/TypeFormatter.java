/*
 * Joins a route and a type's string form with no separator; for example, "a" and String.class give
 * "aclass java.lang.String".
 */
package net.jalvovia;

import java.lang.reflect.Type;

public final class TypeFormatter {
	
	public static String format(String route, Type type){
		return route + type;
	}
}
