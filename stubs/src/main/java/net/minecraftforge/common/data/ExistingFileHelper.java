// Forge stand-in: referenced tags are not checked.
package net.minecraftforge.common.data;

public class ExistingFileHelper {}
