/*
 * Maps personal settings data to a PersonalEntity, converting the nested birth date through a
 * private helper while passing gender and corporate info through unchanged.
 */
package com.lanvenor.data.entities.settings;

import com.lanvenor.domain.entities.settings.BirthDateEntity;
import com.lanvenor.domain.entities.settings.PersonalEntity;

public final class PersonalDataEntityMapper {
    private final BirthDateEntity mapBirthDateToEntity(BirthDateData birthDateData) {
        return new BirthDateEntity(birthDateData.getDay(), birthDateData.getMonth(), birthDateData.getYear(), birthDateData.getValue(), birthDateData.isLegal());
    }

    public final PersonalEntity mapToEntity(PersonalData personalData) {
        // The helper dereferences the birth date directly, so a null birth date throws a
        // NullPointerException here.
        return new PersonalEntity(mapBirthDateToEntity(personalData.getBirthDate()), personalData.getGender(), personalData.getCorporateInfo());
    }
}
