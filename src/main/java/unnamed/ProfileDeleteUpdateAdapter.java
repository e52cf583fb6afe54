/*
 * Supplies SQL text and parameter binding for the profile table in one of two modes chosen at
 * construction. Mode 0 deletes a row by id; any other mode rewrites every column of the row whose
 * id matches. createQuery returns the statement text, and bind fills its placeholders from a
 * Profile, so the placeholder order in the UPDATE text and the index order in bindProfile must
 * stay in step. Nullable string and integer fields become SQL NULL when absent, while the id is
 * bound as a long without a null check.
 */
package unnamed;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import contractor.data.model.Profile;

public final class ProfileDeleteUpdateAdapter extends EntityStatementAdapter {
    /**
     * 0 selects the delete statement, and every other value selects the full update; createQuery
     * and bindProfile both branch on it.
     */
    public final int mode;

    public ProfileDeleteUpdateAdapter(RoomDatabase appDatabase2, int mode) {
        // The second argument is fixed at 0 whatever the mode, and the mode is kept only in this
        // class's own field.
        super(appDatabase2, 0);
        this.mode = mode;
    }

    @Override
    public final String createQuery() {
        // Picks the SQL text for the current mode; bindProfile fills its placeholders using the
        // same mode check.
        switch (this.mode) {
            case 0:
                // Has a single placeholder, which is bound to the profile id.
                return "DELETE FROM `profile` WHERE `id` = ?";
            default:
                // UPDATE OR ABORT stops the statement on a constraint conflict. Placeholders 1 to
                // 42 set the data columns, 43 sets id, and 44 is the id in the WHERE clause.
                // Adding a column means inserting its placeholder before id and renumbering both
                // id bindings.
                return "UPDATE OR ABORT `profile` SET `contractorID` = ?,`contractorGroupID` = ?,`fName` = ?,`lName` = ?,`fatherName` = ?,`melliCode` = ?,`cityCode` = ?,`cityName` = ?,`stateCode` = ?,`stateName` = ?,`address` = ?,`mainBoss` = ?,`bossMobile` = ?,`coordinator` = ?,`coordinatorMobile` = ?,`phone` = ?,`mobile` = ?,`fax` = ?,`mail` = ?,`website` = ?,`mode` = ?,`contractNumberJeyOil` = ?,`contractNumberOilCompany` = ?,`loadingLocationTitle` = ?,`loadingCityCode` = ?,`loadingCityName` = ?,`loadingStateCode` = ?,`loadingStateName` = ?,`postalCode` = ?,`naverID` = ?,`code` = ?,`refCompanyID` = ?,`token` = ?,`isSubmitedMobile` = ?,`isSubmitedPhone` = ?,`isSubmitedAddress` = ?,`isSubmitedMelliCode` = ?,`isActive` = ?,`descriptionContractor` = ?,`fullName` = ?,`isManager` = ?,`groupName` = ?,`id` = ? WHERE `id` = ?";
        }
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object obj) {
        // Both branches cast the row object to Profile, so a non-Profile argument throws
        // ClassCastException; bindProfile repeats the mode check to decide which placeholders to
        // fill.
        switch (this.mode) {
            case 0:
                bindProfile(statement, (Profile) obj);
                return;
            default:
                bindProfile(statement, (Profile) obj);
                return;
        }
    }

    /**
     * Binds by position into the statement createQuery built for the same mode; with a statement
     * from another mode or source, the indices would not line up.
     */
    public final void bindProfile(SupportSQLiteStatement statement, Profile profile) {
        switch (this.mode) {
            case 0:
                // Only the id is bound, and the other fields are ignored for a delete.
                statement.bindLong(1, profile.getId());
                return;
            default:
                // Each nullable field is bound as SQL NULL when absent, so no later index shifts;
                // the indices follow the order of the SET list exactly.
                if (profile.getContractorID() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, profile.getContractorID());
                }
                if (profile.getContractorGroupID() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, profile.getContractorGroupID());
                }
                if (profile.getFName() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, profile.getFName());
                }
                if (profile.getLName() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, profile.getLName());
                }
                if (profile.getFathername() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, profile.getFathername());
                }
                if (profile.getMelliCode() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, profile.getMelliCode());
                }
                if (profile.getCityCode() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, profile.getCityCode());
                }
                if (profile.getCityName() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, profile.getCityName());
                }
                if (profile.getStateCode() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, profile.getStateCode());
                }
                if (profile.getStateName() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, profile.getStateName());
                }
                if (profile.getAddress() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, profile.getAddress());
                }
                if (profile.getMainBoss() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, profile.getMainBoss());
                }
                if (profile.getBossMobile() == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, profile.getBossMobile());
                }
                if (profile.getCoordinator() == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, profile.getCoordinator());
                }
                if (profile.getCoordinatorMobile() == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindString(15, profile.getCoordinatorMobile());
                }
                if (profile.getPhone() == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindString(16, profile.getPhone());
                }
                if (profile.getMobile() == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindString(17, profile.getMobile());
                }
                if (profile.getFax() == null) {
                    statement.bindNull(18);
                } else {
                    statement.bindString(18, profile.getFax());
                }
                if (profile.getMail() == null) {
                    statement.bindNull(19);
                } else {
                    statement.bindString(19, profile.getMail());
                }
                if (profile.getWebsite() == null) {
                    statement.bindNull(20);
                } else {
                    statement.bindString(20, profile.getWebsite());
                }
                if (profile.getMode() == null) {
                    statement.bindNull(21);
                } else {
                    // mode is an integer wrapper bound as a long through intValue, unlike the
                    // string columns around it.
                    statement.bindLong(21, profile.getMode().intValue());
                }
                if (profile.getContractNumberJeyOil() == null) {
                    statement.bindNull(22);
                } else {
                    statement.bindString(22, profile.getContractNumberJeyOil());
                }
                if (profile.getContractNumberOilCompany() == null) {
                    statement.bindNull(23);
                } else {
                    statement.bindString(23, profile.getContractNumberOilCompany());
                }
                if (profile.getLoadingLocationTitle() == null) {
                    statement.bindNull(24);
                } else {
                    statement.bindString(24, profile.getLoadingLocationTitle());
                }
                if (profile.getLoadingCityCode() == null) {
                    statement.bindNull(25);
                } else {
                    statement.bindString(25, profile.getLoadingCityCode());
                }
                if (profile.getLoadingCityName() == null) {
                    statement.bindNull(26);
                } else {
                    statement.bindString(26, profile.getLoadingCityName());
                }
                if (profile.getLoadingStateCode() == null) {
                    statement.bindNull(27);
                } else {
                    statement.bindString(27, profile.getLoadingStateCode());
                }
                if (profile.getLoadingStateName() == null) {
                    statement.bindNull(28);
                } else {
                    statement.bindString(28, profile.getLoadingStateName());
                }
                if (profile.getPostalCode() == null) {
                    statement.bindNull(29);
                } else {
                    statement.bindString(29, profile.getPostalCode());
                }
                if (profile.getNaverID() == null) {
                    statement.bindNull(30);
                } else {
                    statement.bindString(30, profile.getNaverID());
                }
                if (profile.getCode() == null) {
                    statement.bindNull(31);
                } else {
                    statement.bindString(31, profile.getCode());
                }
                if (profile.getRefCompanyID() == null) {
                    statement.bindNull(32);
                } else {
                    statement.bindString(32, profile.getRefCompanyID());
                }
                if (profile.getToken() == null) {
                    statement.bindNull(33);
                } else {
                    statement.bindString(33, profile.getToken());
                }
                if (profile.isSubmitedMobile() == null) {
                    statement.bindNull(34);
                } else {
                    // These submission flags go in as text, since bindString receives their values
                    // directly.
                    statement.bindString(34, profile.isSubmitedMobile());
                }
                if (profile.isSubmitedPhone() == null) {
                    statement.bindNull(35);
                } else {
                    statement.bindString(35, profile.isSubmitedPhone());
                }
                if (profile.isSubmitedAddress() == null) {
                    statement.bindNull(36);
                } else {
                    statement.bindString(36, profile.isSubmitedAddress());
                }
                if (profile.isSubmitedMelliCode() == null) {
                    statement.bindNull(37);
                } else {
                    statement.bindString(37, profile.isSubmitedMelliCode());
                }
                if (profile.isActive() == null) {
                    statement.bindNull(38);
                } else {
                    // isActive is bound as a long and is stored as an integer, while the
                    // submission flags and isManager are stored as text.
                    statement.bindLong(38, profile.isActive().intValue());
                }
                if (profile.getDescriptionContractor() == null) {
                    statement.bindNull(39);
                } else {
                    statement.bindString(39, profile.getDescriptionContractor());
                }
                if (profile.getFullName() == null) {
                    statement.bindNull(40);
                } else {
                    statement.bindString(40, profile.getFullName());
                }
                if (profile.isManager() == null) {
                    statement.bindNull(41);
                } else {
                    statement.bindString(41, profile.isManager());
                }
                if (profile.getGroupName() == null) {
                    statement.bindNull(42);
                } else {
                    statement.bindString(42, profile.getGroupName());
                }
                // Placeholder 43 sets the id column to the same value used for matching below, so
                // the updated row keeps its id.
                statement.bindLong(43, profile.getId());
                // Placeholder 44 is the WHERE clause, and a Profile whose id matches no row
                // updates nothing.
                statement.bindLong(44, profile.getId());
                return;
        }
    }
}
