/*
 * Caches staff through CachingDataSource and answers lookups by id from the local StaffStore.
 * Name, title and initials come from the store, with no network call.
 */
package app.repository;

import accounting.StaffDataSource;
import android.text.TextUtils;
import app.data.matter.StaffStore;
import app.support.CollectionUtil;

import au.com.dorrafen.docservices.models.common.StaffDataParams;
import au.com.dorrafen.docservices.models.staff.Staff;

import java.util.List;

public class StaffLoader extends CachingDataSource<List<Staff>, Staff, StaffDataParams> {
   public StaffLoader(StaffDataSource remote, StaffStore versions) {
      super(remote, versions);
   }

   @Override
   protected boolean isEmptyItem(Staff item) {
      // A null staff entry, or one whose isValid() is false, counts as empty.
      return item == null || !item.isValid();
   }

   @Override
   protected boolean isEmptyList(List<Staff> staffList) {
      return CollectionUtil.isEmpty(staffList);
   }

   public Staff findStaff(String selectedStaffId) {
      return ((StaffStore) versions).find(selectedStaffId);
   }

   public String getStaffName(String staffId) {
      return ((StaffStore) versions).getName(staffId);
   }

   /**
    * Initials come from the first letter of the first two space-separated words. For example,
    * "Alpha Beta Gamma" gives "AB" and "Alpha" gives "A". A null or empty name gives "".
    * Consecutive or leading spaces produce empty words, so "Alpha  Beta" gives only "A".
    */
   public String getInitials(String staffId) {
      String name = getStaffName(staffId);
      if (TextUtils.isEmpty(name)) {
         return "";
      }
      String[] words = name.split(" ");
      String firstWord = words[0];
      String secondWord = words.length > 1 ? words[1] : "";
      return (((firstWord.length() > 0) ? firstWord.substring(0, 1) : "")
              + ((secondWord.length() > 0) ? secondWord.substring(0, 1) : "")).trim();

   }

   public String getStaffTitle(String staffId) {
      return ((StaffStore) versions).getTitle(staffId);
   }
}
