// Replacement for EasyPermissions 1.x (pub.devrel.easypermissions): only the members this app calls.
package pub.devrel.easypermissions;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** a no-argument method run by EasyPermissions.onRequestPermissionsResult once every permission of this request code is granted */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface AfterPermissionGranted {
    int value();
}
