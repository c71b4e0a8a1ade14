/*
 * Declares an empty final class with no members.
 */
package cn.mirelor.crack2unlock;

public final class ResourceHolder {
}
