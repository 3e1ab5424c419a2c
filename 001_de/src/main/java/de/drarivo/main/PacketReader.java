/*
 * Declares an empty public class that has no fields or methods.
 */
package de.drarivo.main;

public class PacketReader {
	
}
