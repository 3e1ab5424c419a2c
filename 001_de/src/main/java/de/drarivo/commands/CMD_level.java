/*
 * Declares an empty command class with no members or behaviour.
 */
package de.drarivo.commands;

public class CMD_level {

}
