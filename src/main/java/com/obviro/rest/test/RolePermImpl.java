/*
 * Plain bean for a role permission change; a request body's rolename, permissions and include
 * properties are bound through these accessors, and the same accessors write them back when the
 * body is passed on.
 */
package com.obviro.rest.test;

import com.obviro.rest.test.api.RolePerm;

/**
 * Implementation for configuring the permissions of a role
 *
 */
public class RolePermImpl implements RolePerm
{
   String rolename;

   String permissions;

   /**
    * Primitive, so it is false whenever a body leaves include out.
    */
   boolean include;

   /** @return the rolename */
   @Override
   public String getRolename()
   {
      return rolename;
   }

   /** @param rolename the rolename to set */
   @Override
   public void setRolename(String rolename)
   {
      this.rolename = rolename;
   }

   /** @return the permissions */
   @Override
   public String getPermissions()
   {
      return permissions;
   }

   /** @param permissions the permissions to set */
   @Override
   public void setPermissions(String permissions)
   {
      this.permissions = permissions;
   }

   /** @return the include */
   @Override
   public boolean isInclude()
   {
      return include;
   }

   /** @param include the include to set */
   @Override
   public void setInclude(boolean include)
   {
      this.include = include;
   }
}
