/*
 * Reads one contractor profile row through a Room query: call() delegates to loadProfile(), which
 * gets a cursor for the held statement against the DAO's database, maps the first row's columns
 * into a Profile and closes the cursor. The kind value chooses when the statement is released:
 * kind 0 keeps it until finalize(), and every other kind releases it right after the query. An
 * empty result yields null rather than an exception, while a missing column throws before any row
 * is read.
 */
package unnamed;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;

import contractor.data.model.Profile;

import java.util.concurrent.Callable;

/**
 * Implements the raw Callable, so call() returns Object and callers receive a Profile or null that
 * they must cast. All fields are final and set in the constructor, so the only lasting effects of
 * a call are on the cursor and, for nonzero kinds, the statement.
 */
public final class ProfileQueryCallable implements Callable {
    /**
     * Only zero versus nonzero matters: loadProfile() and finalize() both test kind against 0, and
     * call() ignores it. Zero keeps the statement held across calls; any other value, such as 1 or
     * -5, releases it once the first query finishes.
     */
    public final int kind;

    /**
     * The Room query run by each call. This class binds nothing into it; it only reads it and
     * releases it, either in loadProfile() or in finalize() depending on kind.
     */
    public final RoomSQLiteQuery statement;

    /**
     * DAO whose database field supplies the connection for the query; no other member of it is
     * touched here.
     */
    public final ProfileDao source;

    /**
     * Parameter order differs from field order: the DAO comes first, then the statement, then the
     * kind. No argument is checked, so a null DAO or statement surfaces only when loadProfile() or
     * finalize() dereferences it.
     */
    public ProfileQueryCallable(ProfileDao profileDao, RoomSQLiteQuery roomSqlStatement, int i) {
        this.kind = i;
        this.source = profileDao;
        this.statement = roomSqlStatement;
    }

    // Kind 0 leaves releasing the statement to finalize(); other kinds release it after the query.
    public final Profile loadProfile() {
        // Copies kind into a local once; the field is final, so the branch taken cannot change
        // during the read.
        int i = this.kind;
        // Shared by both branches and left null unless the groupName column holds a value, so a
        // row with SQL NULL there passes null to the Profile constructor.
        String groupName = null;
        if (i == 0) {
            // Stays null when the cursor is empty, which is what the method then returns for a
            // query with no rows.
            Profile profile = null;
            // The cursor comes from ViewModelScopeHelper.rawQuery with the DAO's database and the
            // held statement; it is obtained before the try, so if obtaining it throws there is
            // nothing to close.
            Cursor _query = ViewModelScopeHelper.rawQuery(this.source.database, this.statement);
            try {
                // Column positions are resolved by name before any row is read.
                // getColumnIndexOrThrow throws IllegalArgumentException when a name is absent from
                // the result, so a query missing any of these 43 columns fails here even when it
                // returns no rows. Resolving by name also frees the SELECT from having to list
                // columns in the order used below.
                int _cursorIndexOfColumn = CursorUtil.getColumnIndexOrThrow(_query, "contractorID");
                int _cursorIndexOfColumn2 = CursorUtil.getColumnIndexOrThrow(_query, "contractorGroupID");
                int _cursorIndexOfColumn3 = CursorUtil.getColumnIndexOrThrow(_query, "fName");
                int _cursorIndexOfColumn4 = CursorUtil.getColumnIndexOrThrow(_query, "lName");
                int _cursorIndexOfColumn5 = CursorUtil.getColumnIndexOrThrow(_query, "fatherName");
                int _cursorIndexOfColumn6 = CursorUtil.getColumnIndexOrThrow(_query, "melliCode");
                int _cursorIndexOfColumn7 = CursorUtil.getColumnIndexOrThrow(_query, "cityCode");
                int _cursorIndexOfColumn8 = CursorUtil.getColumnIndexOrThrow(_query, "cityName");
                int _cursorIndexOfColumn9 = CursorUtil.getColumnIndexOrThrow(_query, "stateCode");
                int _cursorIndexOfColumn10 = CursorUtil.getColumnIndexOrThrow(_query, "stateName");
                int _cursorIndexOfColumn11 = CursorUtil.getColumnIndexOrThrow(_query, "address");
                int _cursorIndexOfColumn12 = CursorUtil.getColumnIndexOrThrow(_query, "mainBoss");
                int _cursorIndexOfColumn13 = CursorUtil.getColumnIndexOrThrow(_query, "bossMobile");
                int _cursorIndexOfColumn14 = CursorUtil.getColumnIndexOrThrow(_query, "coordinator");
                int _cursorIndexOfColumn15 = CursorUtil.getColumnIndexOrThrow(_query, "coordinatorMobile");
                int _cursorIndexOfColumn16 = CursorUtil.getColumnIndexOrThrow(_query, "phone");
                int _cursorIndexOfColumn17 = CursorUtil.getColumnIndexOrThrow(_query, "mobile");
                int _cursorIndexOfColumn18 = CursorUtil.getColumnIndexOrThrow(_query, "fax");
                int _cursorIndexOfColumn19 = CursorUtil.getColumnIndexOrThrow(_query, "mail");
                int _cursorIndexOfColumn20 = CursorUtil.getColumnIndexOrThrow(_query, "website");
                int _cursorIndexOfColumn21 = CursorUtil.getColumnIndexOrThrow(_query, "mode");
                int _cursorIndexOfColumn22 = CursorUtil.getColumnIndexOrThrow(_query, "contractNumberJeyOil");
                int _cursorIndexOfColumn23 = CursorUtil.getColumnIndexOrThrow(_query, "contractNumberOilCompany");
                int _cursorIndexOfColumn24 = CursorUtil.getColumnIndexOrThrow(_query, "loadingLocationTitle");
                int _cursorIndexOfColumn25 = CursorUtil.getColumnIndexOrThrow(_query, "loadingCityCode");
                int _cursorIndexOfColumn26 = CursorUtil.getColumnIndexOrThrow(_query, "loadingCityName");
                int _cursorIndexOfColumn27 = CursorUtil.getColumnIndexOrThrow(_query, "loadingStateCode");
                int _cursorIndexOfColumn28 = CursorUtil.getColumnIndexOrThrow(_query, "loadingStateName");
                int _cursorIndexOfColumn29 = CursorUtil.getColumnIndexOrThrow(_query, "postalCode");
                int _cursorIndexOfColumn30 = CursorUtil.getColumnIndexOrThrow(_query, "naverID");
                int _cursorIndexOfColumn31 = CursorUtil.getColumnIndexOrThrow(_query, "code");
                int _cursorIndexOfColumn32 = CursorUtil.getColumnIndexOrThrow(_query, "refCompanyID");
                int _cursorIndexOfColumn33 = CursorUtil.getColumnIndexOrThrow(_query, "token");
                // isSubmitedMobile starts the four submission flags, all of which are later read
                // as text rather than integers.
                int _cursorIndexOfColumn34 = CursorUtil.getColumnIndexOrThrow(_query, "isSubmitedMobile");
                int _cursorIndexOfColumn35 = CursorUtil.getColumnIndexOrThrow(_query, "isSubmitedPhone");
                int _cursorIndexOfColumn36 = CursorUtil.getColumnIndexOrThrow(_query, "isSubmitedAddress");
                int _cursorIndexOfColumn37 = CursorUtil.getColumnIndexOrThrow(_query, "isSubmitedMelliCode");
                int _cursorIndexOfColumn38 = CursorUtil.getColumnIndexOrThrow(_query, "isActive");
                int _cursorIndexOfColumn39 = CursorUtil.getColumnIndexOrThrow(_query, "descriptionContractor");
                int _cursorIndexOfColumn40 = CursorUtil.getColumnIndexOrThrow(_query, "fullName");
                int _cursorIndexOfColumn41 = CursorUtil.getColumnIndexOrThrow(_query, "isManager");
                // groupName is resolved like the others but read separately below, into the
                // variable shared across both branches.
                int _cursorIndexOfColumn42 = CursorUtil.getColumnIndexOrThrow(_query, "groupName");
                // The id column is read after the Profile is built and applied through setId
                // rather than passed to the constructor.
                int _cursorIndexOfColumn43 = CursorUtil.getColumnIndexOrThrow(_query, "id");
                // Only the first row is mapped: moveToFirst returns false for an empty result,
                // leaving profile null, and any further rows are ignored. For a result of three
                // rows, the Profile reflects row one only.
                if (_query.moveToFirst()) {
                    // Each text column is checked with isNull before getString so SQL NULL becomes
                    // a Java null explicitly. The variables string through string39 follow the
                    // column resolution order, which is also the order in which they are passed to
                    // the Profile constructor.
                    String string = _query.isNull(_cursorIndexOfColumn) ? null : _query.getString(_cursorIndexOfColumn);
                    String string2 = _query.isNull(_cursorIndexOfColumn2) ? null : _query.getString(_cursorIndexOfColumn2);
                    String string3 = _query.isNull(_cursorIndexOfColumn3) ? null : _query.getString(_cursorIndexOfColumn3);
                    String string4 = _query.isNull(_cursorIndexOfColumn4) ? null : _query.getString(_cursorIndexOfColumn4);
                    String string5 = _query.isNull(_cursorIndexOfColumn5) ? null : _query.getString(_cursorIndexOfColumn5);
                    String string6 = _query.isNull(_cursorIndexOfColumn6) ? null : _query.getString(_cursorIndexOfColumn6);
                    String string7 = _query.isNull(_cursorIndexOfColumn7) ? null : _query.getString(_cursorIndexOfColumn7);
                    String string8 = _query.isNull(_cursorIndexOfColumn8) ? null : _query.getString(_cursorIndexOfColumn8);
                    String string9 = _query.isNull(_cursorIndexOfColumn9) ? null : _query.getString(_cursorIndexOfColumn9);
                    String string10 = _query.isNull(_cursorIndexOfColumn10) ? null : _query.getString(_cursorIndexOfColumn10);
                    String string11 = _query.isNull(_cursorIndexOfColumn11) ? null : _query.getString(_cursorIndexOfColumn11);
                    String string12 = _query.isNull(_cursorIndexOfColumn12) ? null : _query.getString(_cursorIndexOfColumn12);
                    String string13 = _query.isNull(_cursorIndexOfColumn13) ? null : _query.getString(_cursorIndexOfColumn13);
                    String string14 = _query.isNull(_cursorIndexOfColumn14) ? null : _query.getString(_cursorIndexOfColumn14);
                    String string15 = _query.isNull(_cursorIndexOfColumn15) ? null : _query.getString(_cursorIndexOfColumn15);
                    String string16 = _query.isNull(_cursorIndexOfColumn16) ? null : _query.getString(_cursorIndexOfColumn16);
                    String string17 = _query.isNull(_cursorIndexOfColumn17) ? null : _query.getString(_cursorIndexOfColumn17);
                    String string18 = _query.isNull(_cursorIndexOfColumn18) ? null : _query.getString(_cursorIndexOfColumn18);
                    String string19 = _query.isNull(_cursorIndexOfColumn19) ? null : _query.getString(_cursorIndexOfColumn19);
                    String string20 = _query.isNull(_cursorIndexOfColumn20) ? null : _query.getString(_cursorIndexOfColumn20);
                    // mode is the first of two columns read as integers and boxed, so NULL stays
                    // distinct from 0: a stored 2 becomes Integer 2 and NULL becomes null.
                    Integer valueOf = _query.isNull(_cursorIndexOfColumn21) ? null : Integer.valueOf(_query.getInt(_cursorIndexOfColumn21));
                    String string21 = _query.isNull(_cursorIndexOfColumn22) ? null : _query.getString(_cursorIndexOfColumn22);
                    String string22 = _query.isNull(_cursorIndexOfColumn23) ? null : _query.getString(_cursorIndexOfColumn23);
                    String string23 = _query.isNull(_cursorIndexOfColumn24) ? null : _query.getString(_cursorIndexOfColumn24);
                    String string24 = _query.isNull(_cursorIndexOfColumn25) ? null : _query.getString(_cursorIndexOfColumn25);
                    String string25 = _query.isNull(_cursorIndexOfColumn26) ? null : _query.getString(_cursorIndexOfColumn26);
                    String string26 = _query.isNull(_cursorIndexOfColumn27) ? null : _query.getString(_cursorIndexOfColumn27);
                    String string27 = _query.isNull(_cursorIndexOfColumn28) ? null : _query.getString(_cursorIndexOfColumn28);
                    String string28 = _query.isNull(_cursorIndexOfColumn29) ? null : _query.getString(_cursorIndexOfColumn29);
                    String string29 = _query.isNull(_cursorIndexOfColumn30) ? null : _query.getString(_cursorIndexOfColumn30);
                    String string30 = _query.isNull(_cursorIndexOfColumn31) ? null : _query.getString(_cursorIndexOfColumn31);
                    String string31 = _query.isNull(_cursorIndexOfColumn32) ? null : _query.getString(_cursorIndexOfColumn32);
                    String string32 = _query.isNull(_cursorIndexOfColumn33) ? null : _query.getString(_cursorIndexOfColumn33);
                    // The isSubmited flags are read with getString, so an integer stored there
                    // arrives in its text form, for example 1 as "1".
                    String string33 = _query.isNull(_cursorIndexOfColumn34) ? null : _query.getString(_cursorIndexOfColumn34);
                    String string34 = _query.isNull(_cursorIndexOfColumn35) ? null : _query.getString(_cursorIndexOfColumn35);
                    String string35 = _query.isNull(_cursorIndexOfColumn36) ? null : _query.getString(_cursorIndexOfColumn36);
                    String string36 = _query.isNull(_cursorIndexOfColumn37) ? null : _query.getString(_cursorIndexOfColumn37);
                    // isActive is the second boxed integer column, handled like mode, and sits
                    // between the isSubmited flags and descriptionContractor in the argument list.
                    Integer valueOf2 = _query.isNull(_cursorIndexOfColumn38) ? null : Integer.valueOf(_query.getInt(_cursorIndexOfColumn38));
                    String string37 = _query.isNull(_cursorIndexOfColumn39) ? null : _query.getString(_cursorIndexOfColumn39);
                    String string38 = _query.isNull(_cursorIndexOfColumn40) ? null : _query.getString(_cursorIndexOfColumn40);
                    // isManager, unlike isActive, is read as a string.
                    String string39 = _query.isNull(_cursorIndexOfColumn41) ? null : _query.getString(_cursorIndexOfColumn41);
                    // groupName is assigned only when present, relying on the null the shared
                    // variable already holds for the NULL case.
                    if(!_query.isNull(_cursorIndexOfColumn42)) {
                        groupName = _query.getString(_cursorIndexOfColumn42);
                    }
                    // Arguments are 39 strings, with mode boxed after the twentieth (website),
                    // isActive after isSubmitedMelliCode, and groupName last, 42 in total.
                    // Reordering the reads above without matching this call would shift values
                    // into the wrong Profile fields, and because most of them are strings the
                    // compiler would not catch it.
                    Profile profile2 = new Profile(string, string2, string3, string4, string5, string6, string7, string8, string9, string10, string11, string12, string13, string14, string15, string16, string17, string18, string19, string20, valueOf, string21, string22, string23, string24, string25, string26, string27, string28, string29, string30, string31, string32, string33, string34, string35, string36, valueOf2, string37, string38, string39, groupName);
                    // id is read with getLong and no null check, unlike each of the other 42
                    // columns.
                    profile2.setId(_query.getLong(_cursorIndexOfColumn43));
                    profile = profile2;
                }
                // Returned from inside the try, so the finally block still closes the cursor
                // before the value reaches the caller.
                return profile;
            } finally {
                // Closing here runs on success, on an empty result and when a column lookup
                // throws.
                _query.close();
            }
        } else {
            // Nonzero kinds repeat the same mapping with their own locals; the two branches differ
            // only in their finally blocks, so any column change must be made in both.
            Profile profile3 = null;
            Cursor _query2 = ViewModelScopeHelper.rawQuery(this.source.database, this.statement);
            try {
                // Same 43 name lookups as the kind 0 branch, in the same order; if the branches
                // drifted apart, the mapped Profile would depend on kind.
                int _cursorIndexOfColumn44 = CursorUtil.getColumnIndexOrThrow(_query2, "contractorID");
                int _cursorIndexOfColumn45 = CursorUtil.getColumnIndexOrThrow(_query2, "contractorGroupID");
                int _cursorIndexOfColumn46 = CursorUtil.getColumnIndexOrThrow(_query2, "fName");
                int _cursorIndexOfColumn47 = CursorUtil.getColumnIndexOrThrow(_query2, "lName");
                int _cursorIndexOfColumn48 = CursorUtil.getColumnIndexOrThrow(_query2, "fatherName");
                int _cursorIndexOfColumn49 = CursorUtil.getColumnIndexOrThrow(_query2, "melliCode");
                int _cursorIndexOfColumn50 = CursorUtil.getColumnIndexOrThrow(_query2, "cityCode");
                int _cursorIndexOfColumn51 = CursorUtil.getColumnIndexOrThrow(_query2, "cityName");
                int _cursorIndexOfColumn52 = CursorUtil.getColumnIndexOrThrow(_query2, "stateCode");
                int _cursorIndexOfColumn53 = CursorUtil.getColumnIndexOrThrow(_query2, "stateName");
                int _cursorIndexOfColumn54 = CursorUtil.getColumnIndexOrThrow(_query2, "address");
                int _cursorIndexOfColumn55 = CursorUtil.getColumnIndexOrThrow(_query2, "mainBoss");
                int _cursorIndexOfColumn56 = CursorUtil.getColumnIndexOrThrow(_query2, "bossMobile");
                int _cursorIndexOfColumn57 = CursorUtil.getColumnIndexOrThrow(_query2, "coordinator");
                int _cursorIndexOfColumn58 = CursorUtil.getColumnIndexOrThrow(_query2, "coordinatorMobile");
                int _cursorIndexOfColumn59 = CursorUtil.getColumnIndexOrThrow(_query2, "phone");
                int _cursorIndexOfColumn60 = CursorUtil.getColumnIndexOrThrow(_query2, "mobile");
                int _cursorIndexOfColumn61 = CursorUtil.getColumnIndexOrThrow(_query2, "fax");
                int _cursorIndexOfColumn62 = CursorUtil.getColumnIndexOrThrow(_query2, "mail");
                int _cursorIndexOfColumn63 = CursorUtil.getColumnIndexOrThrow(_query2, "website");
                int _cursorIndexOfColumn64 = CursorUtil.getColumnIndexOrThrow(_query2, "mode");
                int _cursorIndexOfColumn65 = CursorUtil.getColumnIndexOrThrow(_query2, "contractNumberJeyOil");
                int _cursorIndexOfColumn66 = CursorUtil.getColumnIndexOrThrow(_query2, "contractNumberOilCompany");
                int _cursorIndexOfColumn67 = CursorUtil.getColumnIndexOrThrow(_query2, "loadingLocationTitle");
                int _cursorIndexOfColumn68 = CursorUtil.getColumnIndexOrThrow(_query2, "loadingCityCode");
                int _cursorIndexOfColumn69 = CursorUtil.getColumnIndexOrThrow(_query2, "loadingCityName");
                int _cursorIndexOfColumn70 = CursorUtil.getColumnIndexOrThrow(_query2, "loadingStateCode");
                int _cursorIndexOfColumn71 = CursorUtil.getColumnIndexOrThrow(_query2, "loadingStateName");
                int _cursorIndexOfColumn72 = CursorUtil.getColumnIndexOrThrow(_query2, "postalCode");
                int _cursorIndexOfColumn73 = CursorUtil.getColumnIndexOrThrow(_query2, "naverID");
                int _cursorIndexOfColumn74 = CursorUtil.getColumnIndexOrThrow(_query2, "code");
                int _cursorIndexOfColumn75 = CursorUtil.getColumnIndexOrThrow(_query2, "refCompanyID");
                int _cursorIndexOfColumn76 = CursorUtil.getColumnIndexOrThrow(_query2, "token");
                int _cursorIndexOfColumn77 = CursorUtil.getColumnIndexOrThrow(_query2, "isSubmitedMobile");
                int _cursorIndexOfColumn78 = CursorUtil.getColumnIndexOrThrow(_query2, "isSubmitedPhone");
                int _cursorIndexOfColumn79 = CursorUtil.getColumnIndexOrThrow(_query2, "isSubmitedAddress");
                int _cursorIndexOfColumn80 = CursorUtil.getColumnIndexOrThrow(_query2, "isSubmitedMelliCode");
                int _cursorIndexOfColumn81 = CursorUtil.getColumnIndexOrThrow(_query2, "isActive");
                int _cursorIndexOfColumn82 = CursorUtil.getColumnIndexOrThrow(_query2, "descriptionContractor");
                int _cursorIndexOfColumn83 = CursorUtil.getColumnIndexOrThrow(_query2, "fullName");
                int _cursorIndexOfColumn84 = CursorUtil.getColumnIndexOrThrow(_query2, "isManager");
                int _cursorIndexOfColumn85 = CursorUtil.getColumnIndexOrThrow(_query2, "groupName");
                int _cursorIndexOfColumn86 = CursorUtil.getColumnIndexOrThrow(_query2, "id");
                // An empty result leaves profile3 null, as in the other branch.
                if (_query2.moveToFirst()) {
                    String string40 = _query2.isNull(_cursorIndexOfColumn44) ? null : _query2.getString(_cursorIndexOfColumn44);
                    String string41 = _query2.isNull(_cursorIndexOfColumn45) ? null : _query2.getString(_cursorIndexOfColumn45);
                    String string42 = _query2.isNull(_cursorIndexOfColumn46) ? null : _query2.getString(_cursorIndexOfColumn46);
                    String string43 = _query2.isNull(_cursorIndexOfColumn47) ? null : _query2.getString(_cursorIndexOfColumn47);
                    String string44 = _query2.isNull(_cursorIndexOfColumn48) ? null : _query2.getString(_cursorIndexOfColumn48);
                    String string45 = _query2.isNull(_cursorIndexOfColumn49) ? null : _query2.getString(_cursorIndexOfColumn49);
                    String string46 = _query2.isNull(_cursorIndexOfColumn50) ? null : _query2.getString(_cursorIndexOfColumn50);
                    String string47 = _query2.isNull(_cursorIndexOfColumn51) ? null : _query2.getString(_cursorIndexOfColumn51);
                    String string48 = _query2.isNull(_cursorIndexOfColumn52) ? null : _query2.getString(_cursorIndexOfColumn52);
                    String string49 = _query2.isNull(_cursorIndexOfColumn53) ? null : _query2.getString(_cursorIndexOfColumn53);
                    String string50 = _query2.isNull(_cursorIndexOfColumn54) ? null : _query2.getString(_cursorIndexOfColumn54);
                    String string51 = _query2.isNull(_cursorIndexOfColumn55) ? null : _query2.getString(_cursorIndexOfColumn55);
                    String string52 = _query2.isNull(_cursorIndexOfColumn56) ? null : _query2.getString(_cursorIndexOfColumn56);
                    String string53 = _query2.isNull(_cursorIndexOfColumn57) ? null : _query2.getString(_cursorIndexOfColumn57);
                    String string54 = _query2.isNull(_cursorIndexOfColumn58) ? null : _query2.getString(_cursorIndexOfColumn58);
                    String string55 = _query2.isNull(_cursorIndexOfColumn59) ? null : _query2.getString(_cursorIndexOfColumn59);
                    String string56 = _query2.isNull(_cursorIndexOfColumn60) ? null : _query2.getString(_cursorIndexOfColumn60);
                    String string57 = _query2.isNull(_cursorIndexOfColumn61) ? null : _query2.getString(_cursorIndexOfColumn61);
                    String string58 = _query2.isNull(_cursorIndexOfColumn62) ? null : _query2.getString(_cursorIndexOfColumn62);
                    String string59 = _query2.isNull(_cursorIndexOfColumn63) ? null : _query2.getString(_cursorIndexOfColumn63);
                    // Boxed integer for mode, as in the kind 0 branch, so NULL stays null rather
                    // than 0.
                    Integer valueOf3 = _query2.isNull(_cursorIndexOfColumn64) ? null : Integer.valueOf(_query2.getInt(_cursorIndexOfColumn64));
                    String string60 = _query2.isNull(_cursorIndexOfColumn65) ? null : _query2.getString(_cursorIndexOfColumn65);
                    String string61 = _query2.isNull(_cursorIndexOfColumn66) ? null : _query2.getString(_cursorIndexOfColumn66);
                    String string62 = _query2.isNull(_cursorIndexOfColumn67) ? null : _query2.getString(_cursorIndexOfColumn67);
                    String string63 = _query2.isNull(_cursorIndexOfColumn68) ? null : _query2.getString(_cursorIndexOfColumn68);
                    String string64 = _query2.isNull(_cursorIndexOfColumn69) ? null : _query2.getString(_cursorIndexOfColumn69);
                    String string65 = _query2.isNull(_cursorIndexOfColumn70) ? null : _query2.getString(_cursorIndexOfColumn70);
                    String string66 = _query2.isNull(_cursorIndexOfColumn71) ? null : _query2.getString(_cursorIndexOfColumn71);
                    String string67 = _query2.isNull(_cursorIndexOfColumn72) ? null : _query2.getString(_cursorIndexOfColumn72);
                    String string68 = _query2.isNull(_cursorIndexOfColumn73) ? null : _query2.getString(_cursorIndexOfColumn73);
                    String string69 = _query2.isNull(_cursorIndexOfColumn74) ? null : _query2.getString(_cursorIndexOfColumn74);
                    String string70 = _query2.isNull(_cursorIndexOfColumn75) ? null : _query2.getString(_cursorIndexOfColumn75);
                    String string71 = _query2.isNull(_cursorIndexOfColumn76) ? null : _query2.getString(_cursorIndexOfColumn76);
                    String string72 = _query2.isNull(_cursorIndexOfColumn77) ? null : _query2.getString(_cursorIndexOfColumn77);
                    String string73 = _query2.isNull(_cursorIndexOfColumn78) ? null : _query2.getString(_cursorIndexOfColumn78);
                    String string74 = _query2.isNull(_cursorIndexOfColumn79) ? null : _query2.getString(_cursorIndexOfColumn79);
                    String string75 = _query2.isNull(_cursorIndexOfColumn80) ? null : _query2.getString(_cursorIndexOfColumn80);
                    Integer valueOf4 = _query2.isNull(_cursorIndexOfColumn81) ? null : Integer.valueOf(_query2.getInt(_cursorIndexOfColumn81));
                    String string76 = _query2.isNull(_cursorIndexOfColumn82) ? null : _query2.getString(_cursorIndexOfColumn82);
                    String string77 = _query2.isNull(_cursorIndexOfColumn83) ? null : _query2.getString(_cursorIndexOfColumn83);
                    String string78 = _query2.isNull(_cursorIndexOfColumn84) ? null : _query2.getString(_cursorIndexOfColumn84);
                    // Writes the shared groupName local; only one branch runs per call, so the two
                    // branches never see each other's value.
                    if(!_query2.isNull(_cursorIndexOfColumn85)) {
                        groupName = _query2.getString(_cursorIndexOfColumn85);
                    }
                    Profile profile4 = new Profile(string40, string41, string42, string43, string44, string45, string46, string47, string48, string49, string50, string51, string52, string53, string54, string55, string56, string57, string58, string59, valueOf3, string60, string61, string62, string63, string64, string65, string66, string67, string68, string69, string70, string71, string72, string73, string74, string75, valueOf4, string76, string77, string78, groupName);
                    // id is again applied after construction through setId.
                    profile4.setId(_query2.getLong(_cursorIndexOfColumn86));
                    profile3 = profile4;
                }
                return profile3;
            } finally {
                // The cursor is closed before the statement that produced it is released, and both
                // steps run on every exit, including a thrown column lookup.
                _query2.close();
                // Releasing here means a nonzero-kind callable gives up its statement after its
                // first query; finalize() then leaves the statement alone, since its kind test
                // skips release for nonzero kinds.
                this.statement.release();
            }
        }
    }

    @Override
    public final void finalize() throws Throwable {
        // Mirrors loadProfile(): nonzero kinds already released the statement in their finally
        // block, so they defer to Object's finalize().
        if (this.kind != 0) {
            super.finalize();
        } else {
            // For kind 0 this is the only release of the statement, and it happens when the
            // garbage collector finalizes the callable, at a time chosen by the runtime rather
            // than by callers.
            this.statement.release();
        }
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        // The switch has only a default arm, so every kind, zero or not, runs loadProfile(); kind
        // matters only for release.
        switch (this.kind) {
            default:
                // The Profile or null is returned as Object because the class implements the raw
                // Callable type.
                return loadProfile();
        }
    }
}
