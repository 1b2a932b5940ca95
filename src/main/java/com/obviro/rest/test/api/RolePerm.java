package com.obviro.rest.test.api;

/**
 * isInclude uses the boolean getter form, so Jackson maps it to an "include" property.
 */
public interface RolePerm 
{

   /** @return the rolename */
   public abstract String getRolename();

   /** @param rolename the rolename to set */
   public abstract void setRolename(String rolename);

   /** @return the permissions */
   public abstract String getPermissions();

   /** @param permissions the permissions to set */
   public abstract void setPermissions(String permissions);

   /** @return the include */
   public abstract boolean isInclude();

   /** @param include the include to set */
   public abstract void setInclude(boolean include);

}
