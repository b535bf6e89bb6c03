/*
 * Converts an EksiPersonal into a domain PersonalEntity, copying gender and corporate info
 * unchanged and rebuilding the birth date through the helper below.
 */
package com.lanvenor.eksisozluk.entities.settings;

import app.core.FlowableMapper;

import com.lanvenor.domain.entities.settings.BirthDateEntity;
import com.lanvenor.domain.entities.settings.PersonalEntity;

public final class EksiPersonalMapper extends FlowableMapper<EksiPersonal, PersonalEntity> {

    /**
     * Copies each birth date field positionally, so a null birthDate throws NullPointerException
     * on the first getter.
     */
    private final BirthDateEntity mapToBirthDateEntity(BirthDate birthDate) {
        return new BirthDateEntity(birthDate.getDay(), birthDate.getMonth(), birthDate.getYear(), birthDate.getValue(), birthDate.isLegal());
    }

    @Override
    public PersonalEntity mapFrom(EksiPersonal from) {
        return new PersonalEntity(mapToBirthDateEntity(from.getBirthDate()), from.getGender(), from.getCorporateInfo());
    }

}
