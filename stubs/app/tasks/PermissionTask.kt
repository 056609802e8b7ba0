/*
 * Stand-in for FloatingX's overlay-permission result callback as
 * app.util.LocationPermissions.removeFragmentPermission takes it (and does not call).
 */
package app.tasks

interface PermissionTask
