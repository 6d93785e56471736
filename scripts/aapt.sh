#!/usr/bin/env bash
# Unpacks the AARs that Maven copied to target/aar (test-only ones to target/aar-test), puts their
# classes on the class path and links every resource with aapt into target/app.apk and R.java.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target; X=$T/aar-x; rm -rf $X $T/r; mkdir -p $X $T/r $T/classes $T/test-classes/com/android/tools
res=() pkgs=com.yodo1.mas
for aar in $T/aar/*.aar $T/aar-test/*.aar; do
  d=$X/$(basename "$aar" .aar); unzip -qo "$aar" -d "$d"
  out=$T/classes; [[ $aar == $T/aar-test/* ]] && out=$T/test-classes
  for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d $out; done
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    rm -rf "$d"/res/*-v31
    find "$d/res" -path '*/values*/*.xml' -exec perl -0pi -e 's/<id name=/<item type="id" name=/g;
      s/(<declare-styleable.*?<\/declare-styleable>)/my $s=$1; $s=~s{(<attr name="android:\w+") format="[^"]*"}{$1}g; $s=~s{<attr format="[^"]*" (name="android:)}{<attr $1}g; $s/gse;
      s/<dimen name="([^"]+)">([\d.]+)%<\/dimen>/$f{$1}=1; qq{<item name="$1" type="fraction">$2%<\/item>}/ge;
      for my $n (keys %f) { s/\@dimen\/$n\b/\@fraction\/$n/g }' {} +
    find "$d/res" -name '*.xml' ! -path '*/values*' -exec sed -i 's#"@id/#"@+id/#g' {} +
    res+=(-S "$d/res"); pkgs+=:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  fi
done
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk -S src/main/res "${res[@]}" -A src/main/assets \
  --extra-packages "$pkgs" -J $T/r -F $T/app.apk
# The first commit holds R$anim, R$animator, R$array and R$bool itself.
perl -0pi -e 's/    public static final class (anim|animator|array|bool) \{.*?\n    \}\n//gs' $T/r/com/ixbevex/iphonewallpapers/R.java
P=$PWD; cat > $T/test-classes/com/android/tools/test_config.properties <<P
android_resource_apk=$P/$T/app.apk
android_merged_manifest=$P/src/main/AndroidManifest.xml
android_merged_assets=$P/src/main/assets
android_custom_package=com.ixbevex.iphonewallpapers
P
